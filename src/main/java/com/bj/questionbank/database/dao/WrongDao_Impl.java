/*
 * Implements the wrong-question DAO over Room for table t_db_wrong. The constructor builds four
 * reusable statements: insert, delete by id, update by id, and clear all. Each write method runs
 * one of them inside its own transaction, which commits only if the statement returns normally.
 * Reads build a one-off query, map each cursor row back into a WrongQuestionInfo, then close the
 * cursor and release the query in finally. Insert and update both use OR REPLACE, so inserting an
 * id that already exists overwrites that row instead of failing.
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

import com.bj.questionbank.database.entity.WrongQuestionInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WrongDao_Impl implements WrongDao {
  // The database every adapter and query runs against; it also opens and ends the transactions
  // used below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WrongQuestionInfo> __insertionAdapterOfWrongQuestionInfo;

  private final EntityDeletionOrUpdateAdapter<WrongQuestionInfo> __deletionAdapterOfWrongQuestionInfo;

  private final EntityDeletionOrUpdateAdapter<WrongQuestionInfo> __updateAdapterOfWrongQuestionInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WrongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWrongQuestionInfo = new EntityInsertionAdapter<WrongQuestionInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next key. For example, a
        // new object with id 0 gets a fresh row, while an object with id 7 replaces row 7 if it
        // exists.
        return "INSERT OR REPLACE INTO `t_db_wrong` (`id`,`shenlun`,`createTime`,`questionJson`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongQuestionInfo value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // The flag is stored as integer 1 or 0, which matches the != 0 test used when reading rows
        // back.
        _tmp = value.shenlun ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.createTime);
        // A null JSON string is stored as SQL NULL rather than as text.
        if (value.questionJson == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.questionJson);
        }
      }
    };
    this.__deletionAdapterOfWrongQuestionInfo = new EntityDeletionOrUpdateAdapter<WrongQuestionInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows match on id alone; the other fields of the passed object play no part in the
        // delete.
        return "DELETE FROM `t_db_wrong` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongQuestionInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWrongQuestionInfo = new EntityDeletionOrUpdateAdapter<WrongQuestionInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from getId(): parameter 1 rewrites the id and parameter 5 finds
        // the row, so an update never moves a row to a new key.
        return "UPDATE OR REPLACE `t_db_wrong` SET `id` = ?,`shenlun` = ?,`createTime` = ?,`questionJson` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WrongQuestionInfo value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.shenlun ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.createTime);
        if (value.questionJson == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.questionJson);
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row. As a shared statement, its compiled SQL is
        // reused across calls.
        final String _query = "delete from t_db_wrong;";
        return _query;
      }
    };
  }

  @Override
  public long insert(WrongQuestionInfo t) {
    // Throws if called from inside a suspending transaction. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction in finally rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row's id. Under the REPLACE rule, an existing id comes back as that same id.
      long _result = __insertionAdapterOfWrongQuestionInfo.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<WrongQuestionInfo> ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway through leaves none of it
      // stored.
      __insertionAdapterOfWrongQuestionInfo.insert(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same statement and transaction pattern as insert(WrongQuestionInfo).
  @Override
  public long addWrong(WrongQuestionInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfWrongQuestionInfo.insertAndReturnId(bean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> addWrongLists(List<WrongQuestionInfo> infoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per element, in the order of the input list.
      List<Long> _result = __insertionAdapterOfWrongQuestionInfo.insertAndReturnIdsList(infoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(WrongQuestionInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting an id with no row does
      // nothing and raises no error.
      __deletionAdapterOfWrongQuestionInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(List<WrongQuestionInfo> ts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element, all inside the single transaction.
      __deletionAdapterOfWrongQuestionInfo.handleMultiple(ts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same delete-by-id path as delete(WrongQuestionInfo).
  @Override
  public void deleteWrong(WrongQuestionInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWrongQuestionInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(WrongQuestionInfo t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates only an existing row with this id; if no row matches, nothing is inserted.
      __updateAdapterOfWrongQuestionInfo.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same update path as update(WrongQuestionInfo).
  @Override
  public void updateWrongInfo(WrongQuestionInfo bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWrongQuestionInfo.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back even if the delete throws.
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
  public List<WrongQuestionInfo> findAll() {
    final String _sql = "select * from t_db_wrong;";
    // Takes zero bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so the column order of SELECT * does not
      // matter; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShenlun = CursorUtil.getColumnIndexOrThrow(_cursor, "shenlun");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfQuestionJson = CursorUtil.getColumnIndexOrThrow(_cursor, "questionJson");
      // The list is presized to the row count.
      final List<WrongQuestionInfo> _result = new ArrayList<WrongQuestionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WrongQuestionInfo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpShenlun;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShenlun);
        // Any non-zero stored value reads as true.
        _tmpShenlun = _tmp != 0;
        final String _tmpQuestionJson;
        _tmpQuestionJson = _cursor.getString(_cursorIndexOfQuestionJson);
        // The three-argument constructor stamps createTime with the current clock, so the stored
        // time is assigned right after it to overwrite that stamp.
        _item = new WrongQuestionInfo(_tmpId,_tmpShenlun,_tmpQuestionJson);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WrongQuestionInfo findById(long id) {
    final String _sql = "select * from t_db_wrong where id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShenlun = CursorUtil.getColumnIndexOrThrow(_cursor, "shenlun");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfQuestionJson = CursorUtil.getColumnIndexOrThrow(_cursor, "questionJson");
      final WrongQuestionInfo _result;
      // Only the first row is read, and id is the primary key, so at most one row matches. With no
      // match the method returns null, which callers must handle.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final boolean _tmpShenlun;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShenlun);
        _tmpShenlun = _tmp != 0;
        final String _tmpQuestionJson;
        _tmpQuestionJson = _cursor.getString(_cursorIndexOfQuestionJson);
        _result = new WrongQuestionInfo(_tmpId,_tmpShenlun,_tmpQuestionJson);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
