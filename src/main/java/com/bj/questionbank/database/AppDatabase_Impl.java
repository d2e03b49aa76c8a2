/*
 * Supplies Room with the concrete database for AppDatabase. It builds the SQLite open helper whose
 * callback creates, drops, opens and validates four tables, sets up the invalidation tracker over
 * them and hands out one DAO of each kind. Room calls createOpenHelper and
 * createInvalidationTracker while building the database. When the file opens, the delegate stores
 * the database and starts tracking. Each DAO getter creates its _Impl on first use and returns
 * that instance afterwards. The CREATE statements and onValidateSchema must describe the same
 * columns. The identity hash inserted into room_master_table must equal the hashes given to
 * RoomOpenHelper, or opening an existing file fails.
 */
package com.bj.questionbank.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bj.questionbank.database.dao.FavoriteDao;
import com.bj.questionbank.database.dao.FavoriteDao_Impl;
import com.bj.questionbank.database.dao.HistoryDao;
import com.bj.questionbank.database.dao.HistoryDao_Impl;
import com.bj.questionbank.database.dao.ScheduleDao;
import com.bj.questionbank.database.dao.ScheduleDao_Impl;
import com.bj.questionbank.database.dao.WrongDao;
import com.bj.questionbank.database.dao.WrongDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape room-compiler 2.4.2 generates. The tables match the columns the
 * DAO _Impl statements use; the identity hash is the MD5 of the four CREATE statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so a DAO published inside the synchronized block is seen fully by threads that read
  // it without the lock.
  private volatile FavoriteDao _favoriteDao;

  private volatile HistoryDao _historyDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile WrongDao _wrongDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 means a file at another version needs a migration or a destructive
    // fallback configured on the builder. The two hash arguments after the delegate are the
    // current and legacy identity hashes and match the inserted value.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The favorite and wrong tables share one layout: an autoincrement id, shenlun and
        // createTime as INTEGER NOT NULL, and a nullable questionJson.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_db_favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shenlun` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `questionJson` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_db_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `answer` TEXT)");
        // The schedule id is a plain primary key without AUTOINCREMENT, so each row keeps the id
        // it is given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_db_schedule` (`id` INTEGER NOT NULL, `correctCount` INTEGER NOT NULL, `errorCount` INTEGER NOT NULL, `answerCount` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `pointJson` TEXT, `answerIds` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_db_wrong` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shenlun` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `questionJson` TEXT)");
        // Room's own bookkeeping table. Row 42 holds the identity hash that RoomOpenHelper
        // compares on each open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd7096795b1b32401092121b49f13aa2e')");
      }

      // Used for destructive migration: all four tables are dropped before the user callbacks run,
      // and createAllTables rebuilds them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `t_db_favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `t_db_history`");
        _db.execSQL("DROP TABLE IF EXISTS `t_db_schedule`");
        _db.execSQL("DROP TABLE IF EXISTS `t_db_wrong`");
        // mCallbacks is null when the builder added no callbacks, so every loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker started before user onOpen callbacks run, so
        // those callbacks can already query and observe.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table in turn and compares it with what SQLite
      // reports. The first mismatch returns a failure naming both shapes, which stops Room from
      // opening the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTDbFavorite = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, affinity, notNull, primary key position (1 for the first
        // key column, 0 for none), default value and origin. Here id is the only key column.
        _columnsTDbFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbFavorite.put("shenlun", new TableInfo.Column("shenlun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbFavorite.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false to match a TEXT column declared without NOT NULL.
        _columnsTDbFavorite.put("questionJson", new TableInfo.Column("questionJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDbFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDbFavorite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTDbFavorite = new TableInfo("t_db_favorite", _columnsTDbFavorite, _foreignKeysTDbFavorite, _indicesTDbFavorite);
        final TableInfo _existingTDbFavorite = TableInfo.read(_db, "t_db_favorite");
        // TableInfo equality compares columns, foreign keys and indices, so an extra, missing or
        // differently typed column fails validation.
        if (! _infoTDbFavorite.equals(_existingTDbFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "t_db_favorite(com.bj.questionbank.database.entity.FavoriteQuestionInfo).\n"
                  + " Expected:\n" + _infoTDbFavorite + "\n"
                  + " Found:\n" + _existingTDbFavorite);
        }
        final HashMap<String, TableInfo.Column> _columnsTDbHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsTDbHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbHistory.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDbHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDbHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTDbHistory = new TableInfo("t_db_history", _columnsTDbHistory, _foreignKeysTDbHistory, _indicesTDbHistory);
        final TableInfo _existingTDbHistory = TableInfo.read(_db, "t_db_history");
        if (! _infoTDbHistory.equals(_existingTDbHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "t_db_history(com.bj.questionbank.database.entity.HistoryQuestionInfo).\n"
                  + " Expected:\n" + _infoTDbHistory + "\n"
                  + " Found:\n" + _existingTDbHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTDbSchedule = new HashMap<String, TableInfo.Column>(7);
        // notNull is true because the CREATE statement declares id INTEGER NOT NULL, even though
        // it has no AUTOINCREMENT.
        _columnsTDbSchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbSchedule.put("correctCount", new TableInfo.Column("correctCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbSchedule.put("errorCount", new TableInfo.Column("errorCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbSchedule.put("answerCount", new TableInfo.Column("answerCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbSchedule.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbSchedule.put("pointJson", new TableInfo.Column("pointJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbSchedule.put("answerIds", new TableInfo.Column("answerIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDbSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDbSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTDbSchedule = new TableInfo("t_db_schedule", _columnsTDbSchedule, _foreignKeysTDbSchedule, _indicesTDbSchedule);
        final TableInfo _existingTDbSchedule = TableInfo.read(_db, "t_db_schedule");
        if (! _infoTDbSchedule.equals(_existingTDbSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "t_db_schedule(com.bj.questionbank.database.entity.ScheduleQuestionInfo).\n"
                  + " Expected:\n" + _infoTDbSchedule + "\n"
                  + " Found:\n" + _existingTDbSchedule);
        }
        final HashMap<String, TableInfo.Column> _columnsTDbWrong = new HashMap<String, TableInfo.Column>(4);
        _columnsTDbWrong.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbWrong.put("shenlun", new TableInfo.Column("shenlun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbWrong.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTDbWrong.put("questionJson", new TableInfo.Column("questionJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTDbWrong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTDbWrong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTDbWrong = new TableInfo("t_db_wrong", _columnsTDbWrong, _foreignKeysTDbWrong, _indicesTDbWrong);
        final TableInfo _existingTDbWrong = TableInfo.read(_db, "t_db_wrong");
        if (! _infoTDbWrong.equals(_existingTDbWrong)) {
          return new RoomOpenHelper.ValidationResult(false, "t_db_wrong(com.bj.questionbank.database.entity.WrongQuestionInfo).\n"
                  + " Expected:\n" + _infoTDbWrong + "\n"
                  + " Found:\n" + _existingTDbWrong);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d7096795b1b32401092121b49f13aa2e", "d7096795b1b32401092121b49f13aa2e");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the helper, and no file is opened until a database is first
    // requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. The four names listed are the
    // tables whose changes observers are told about.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_db_favorite","t_db_history","t_db_schedule","t_db_wrong");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread; the assertion throws there unless main-thread queries were
    // allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `t_db_favorite`");
      _db.execSQL("DELETE FROM `t_db_history`");
      _db.execSQL("DELETE FROM `t_db_schedule`");
      _db.execSQL("DELETE FROM `t_db_wrong`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if a delete throws, so the transaction is never left open.
      super.endTransaction();
      // A full WAL checkpoint copies pending pages into the main file so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No DAO needs type converters, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ScheduleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WrongDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the migration list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public FavoriteDao FavoriteDao() {
    // Double-checked lazy creation: the unlocked read returns an existing DAO, and the re-check
    // under the lock stops two threads from each creating one.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public HistoryDao HistoryDao() {
    // Same lazy pattern, giving one HistoryDao_Impl per database instance.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public ScheduleDao ScheduleDao() {
    // Same lazy pattern, giving one ScheduleDao_Impl per database instance.
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  @Override
  public WrongDao WrongDao() {
    // Same lazy pattern, giving one WrongDao_Impl per database instance.
    if (_wrongDao != null) {
      return _wrongDao;
    } else {
      synchronized(this) {
        if(_wrongDao == null) {
          _wrongDao = new WrongDao_Impl(this);
        }
        return _wrongDao;
      }
    }
  }
}
