/*
 * Implements ScheduleDao on Room for the t_db_schedule table, mapping each ScheduleQuestionInfo to
 * a row of id, three counters, categoryId and two text columns. The constructor builds three
 * entity adapters and one shared delete statement against the single RoomDatabase. Every write
 * method wraps its adapter call in its own transaction and commits only when that call returns
 * without throwing. Reads bind arguments to a pooled RoomSQLiteQuery, find columns by name, and
 * build objects through the six-argument constructor before setting categoryId. Several pairs of
 * methods, such as insert and addSchedule, run the same adapter and differ only in name.
 */
package com.bj.questionbank.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bj.questionbank.database.entity.ScheduleQuestionInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScheduleDao_Impl implements ScheduleDao {
  // Database that every adapter and query runs against; it also owns the transactions opened by
  // each write method.
  private final RoomDatabase __db;

  // Builds INSERT OR REPLACE statements, so inserting an entity whose id already exists replaces
  // that row instead of failing.
  private final EntityInsertionAdapter<ScheduleQuestionInfo> __insertionAdapterOfScheduleQuestionInfo;

  // Deletes by primary key only; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<ScheduleQuestionInfo> __deletionAdapterOfScheduleQuestionInfo;

  private final EntityDeletionOrUpdateAdapter<ScheduleQuestionInfo> __updateAdapterOfScheduleQuestionInfo;

  // Shared statement that clears the whole table; it must be acquired before each use and released
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScheduleQuestionInfo = new EntityInsertionAdapter<ScheduleQuestionInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity left with id 0 gets a key
        // chosen by the database, while any other id is written as given and, through OR REPLACE,
        // overwrites the row holding that id.
        return "INSERT OR REPLACE INTO `t_db_schedule` (`id`,`correctCount`,`errorCount`,`answerCount`,`categoryId`,`pointJson`,`answerIds`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleQuestionInfo value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.correctCount);
        stmt.bindLong(3, value.errorCount);
        stmt.bindLong(4, value.answerCount);
        stmt.bindLong(5, value.categoryId);
        // Text columns are bound as NULL when the field is null, because bindString does not
        // accept a null value.
        if (value.pointJson == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pointJson);
        }
        if (value.answerIds == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.answerIds);
        }
      }
    };
    this.__deletionAdapterOfScheduleQuestionInfo = new EntityDeletionOrUpdateAdapter<ScheduleQuestionInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_db_schedule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleQuestionInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfScheduleQuestionInfo = new EntityDeletionOrUpdateAdapter<ScheduleQuestionInfo>(__db) {
      @Override
      public String createQuery() {
        // The entity's id fills both the SET list and the WHERE clause, so an update never moves a
        // row to a new key; OR REPLACE lets a constraint conflict remove the conflicting row
        // instead of aborting.
        return "UPDATE OR REPLACE `t_db_schedule` SET `id` = ?,`correctCount` = ?,`errorCount` = ?,`answerCount` = ?,`categoryId` = ?,`pointJson` = ?,`answerIds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScheduleQuestionInfo value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.correctCount);
        stmt.bindLong(3, value.errorCount);
        stmt.bindLong(4, value.answerCount);
        stmt.bindLong(5, value.categoryId);
        if (value.pointJson == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pointJson);
        }
        if (value.answerIds == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.answerIds);
        }
        // Parameter 8 is the WHERE id; an id with no matching row updates nothing and raises no
        // error.
        stmt.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from t_db_schedule;";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ScheduleQuestionInfo t) {
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfScheduleQuestionInfo.insertAndReturnId(t);
      // Marked successful only after the insert returns; if the insert throws, endTransaction in
      // finally rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ScheduleQuestionInfo> ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction, so a failure partway rolls back the rows already
      // written; no ids are returned, unlike addScheduleLists.
      __insertionAdapterOfScheduleQuestionInfo.insert(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addSchedule(final ScheduleQuestionInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same statement and transaction as insert(ScheduleQuestionInfo); returns the row id the
      // database assigned or kept.
      final long _result = __insertionAdapterOfScheduleQuestionInfo.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> addScheduleLists(final List<ScheduleQuestionInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids are returned one per entity, in the same order as infoList.
      final List<Long> _result = __insertionAdapterOfScheduleQuestionInfo.insertAndReturnIdsList(infoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScheduleQuestionInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an entity whose id has no row changes nothing.
      __deletionAdapterOfScheduleQuestionInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<ScheduleQuestionInfo> ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by id inside the one transaction, so the batch either fully applies
      // or is rolled back.
      __deletionAdapterOfScheduleQuestionInfo.handleMultiple(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSchedule(final ScheduleQuestionInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScheduleQuestionInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScheduleQuestionInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScheduleQuestionInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateScheduleInfo(final ScheduleQuestionInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScheduleQuestionInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateListScheduleInfo(final List<ScheduleQuestionInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated by its own id within one transaction, so a failure partway undoes
      // the earlier updates.
      __updateAdapterOfScheduleQuestionInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ScheduleQuestionInfo> findAll() {
    final String _sql = "select * from t_db_schedule;";
    // The query has no arguments to bind; the pooled query object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false uses the cursor as returned, without copying it, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order from select * does not matter; a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCount");
      final int _cursorIndexOfAnswerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "answerCount");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfPointJson = CursorUtil.getColumnIndexOrThrow(_cursor, "pointJson");
      final int _cursorIndexOfAnswerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "answerIds");
      // getCount sizes the list up front; an empty table yields an empty list, not null.
      final List<ScheduleQuestionInfo> _result = new ArrayList<ScheduleQuestionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScheduleQuestionInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpCorrectCount;
        _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);
        final int _tmpErrorCount;
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        final int _tmpAnswerCount;
        _tmpAnswerCount = _cursor.getInt(_cursorIndexOfAnswerCount);
        final String _tmpPointJson;
        _tmpPointJson = _cursor.getString(_cursorIndexOfPointJson);
        final String _tmpAnswerIds;
        _tmpAnswerIds = _cursor.getString(_cursorIndexOfAnswerIds);
        // The constructor takes no categoryId, so that field is read and set on the object after
        // construction.
        _item = new ScheduleQuestionInfo(_tmpId,_tmpPointJson,_tmpCorrectCount,_tmpErrorCount,_tmpAnswerCount,_tmpAnswerIds);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.categoryId = _tmpCategoryId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScheduleQuestionInfo findById(final long id) {
    final String _sql = "select * from t_db_schedule where id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the id to the only placeholder; Room query arguments are numbered from 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCount");
      final int _cursorIndexOfAnswerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "answerCount");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfPointJson = CursorUtil.getColumnIndexOrThrow(_cursor, "pointJson");
      final int _cursorIndexOfAnswerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "answerIds");
      final ScheduleQuestionInfo _result;
      // Only the first row is read; when no row has this id the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpCorrectCount;
        _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);
        final int _tmpErrorCount;
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        final int _tmpAnswerCount;
        _tmpAnswerCount = _cursor.getInt(_cursorIndexOfAnswerCount);
        final String _tmpPointJson;
        _tmpPointJson = _cursor.getString(_cursorIndexOfPointJson);
        final String _tmpAnswerIds;
        _tmpAnswerIds = _cursor.getString(_cursorIndexOfAnswerIds);
        _result = new ScheduleQuestionInfo(_tmpId,_tmpPointJson,_tmpCorrectCount,_tmpErrorCount,_tmpAnswerCount,_tmpAnswerIds);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.categoryId = _tmpCategoryId;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ScheduleQuestionInfo findByFriendCategoryId(final long categoryId) {
    // Several rows may share a categoryId; only the first row the cursor yields is mapped, and
    // with no ORDER BY SQLite decides which row that is.
    final String _sql = "select * from t_db_schedule where categoryId = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCorrectCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctCount");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCount");
      final int _cursorIndexOfAnswerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "answerCount");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfPointJson = CursorUtil.getColumnIndexOrThrow(_cursor, "pointJson");
      final int _cursorIndexOfAnswerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "answerIds");
      final ScheduleQuestionInfo _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpCorrectCount;
        _tmpCorrectCount = _cursor.getInt(_cursorIndexOfCorrectCount);
        final int _tmpErrorCount;
        _tmpErrorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        final int _tmpAnswerCount;
        _tmpAnswerCount = _cursor.getInt(_cursorIndexOfAnswerCount);
        final String _tmpPointJson;
        _tmpPointJson = _cursor.getString(_cursorIndexOfPointJson);
        final String _tmpAnswerIds;
        _tmpAnswerIds = _cursor.getString(_cursorIndexOfAnswerIds);
        _result = new ScheduleQuestionInfo(_tmpId,_tmpPointJson,_tmpCorrectCount,_tmpErrorCount,_tmpAnswerCount,_tmpAnswerIds);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.categoryId = _tmpCategoryId;
      } else {
        // No row with this categoryId gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released whether or not the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
