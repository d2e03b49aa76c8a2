/*
 * Implements FavoriteDao on a RoomDatabase. SQL for the t_db_favorite table is prepared once in
 * the constructor and reused by every method. Each write method checks it is not inside a
 * suspending transaction, opens a transaction, runs one adapter or the shared delete statement,
 * and marks success before endTransaction, so an exception rolls the write back. The two readers
 * map the columns id, shenlun, createTime and questionJson into FavoriteQuestionInfo objects,
 * closing the cursor and releasing the query in finally. Paired methods such as insert and
 * addFavorite, or update and updateFavoriteInfo, use the same adapter and behave the same way.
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

import com.bj.questionbank.database.entity.FavoriteQuestionInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class FavoriteDao_Impl implements FavoriteDao {
    // Database that every statement and transaction below runs on, passed in by the caller and
    // never replaced.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FavoriteQuestionInfo> __insertionAdapterOfFavoriteQuestionInfo;

    private final EntityDeletionOrUpdateAdapter<FavoriteQuestionInfo> __deletionAdapterOfFavoriteQuestionInfo;

    private final EntityDeletionOrUpdateAdapter<FavoriteQuestionInfo> __updateAdapterOfFavoriteQuestionInfo;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FavoriteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insert adapter shared by insert, addFavorite and addFavoriteLists. INSERT OR REPLACE
        // makes a row with an existing id take the place of the old row instead of failing.
        this.__insertionAdapterOfFavoriteQuestionInfo = new EntityInsertionAdapter<FavoriteQuestionInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL when the id is 0, so an object still holding id 0 is not
                // written under key 0; any other id is written as given.
                return "INSERT OR REPLACE INTO `t_db_favorite` (`id`,`shenlun`,`createTime`,`questionJson`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteQuestionInfo value) {
                stmt.bindLong(1, value.getId());
                final int _tmp;
                // The boolean is stored as 1 or 0 and read back as true for any nonzero value.
                _tmp = value.shenlun ? 1 : 0;
                stmt.bindLong(2, _tmp);
                stmt.bindLong(3, value.createTime);
                // A null questionJson is bound as SQL NULL explicitly instead of being passed to
                // bindString.
                if (value.questionJson == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.questionJson);
                }
            }
        };
        // Delete adapter that matches on id alone. Other fields of the passed object are ignored,
        // and an id with no row deletes nothing.
        this.__deletionAdapterOfFavoriteQuestionInfo = new EntityDeletionOrUpdateAdapter<FavoriteQuestionInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `t_db_favorite` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteQuestionInfo value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfFavoriteQuestionInfo = new EntityDeletionOrUpdateAdapter<FavoriteQuestionInfo>(__db) {
            @Override
            public String createQuery() {
                // Updates only an existing row with the same id. When no such row exists nothing
                // is written, and the object is not inserted.
                return "UPDATE OR REPLACE `t_db_favorite` SET `id` = ?,`shenlun` = ?,`createTime` = ?,`questionJson` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteQuestionInfo value) {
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
                // The fifth parameter is the WHERE id, bound to the same value as the first, so
                // the key itself never changes.
                stmt.bindLong(5, value.getId());
            }
        };
        // DELETE statement compiled once and lent out through acquire and release on each
        // deleteAll() call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from t_db_favorite;";
            }
        };
    }

    @Override
    public long insert(FavoriteQuestionInfo t) {
        // Rejects a call made inside a suspending transaction before any work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction(); long _result;
        try {
            // Returns the row id SQLite reports for the inserted or replacing row.
            _result = __insertionAdapterOfFavoriteQuestionInfo.insertAndReturnId(t);
            // endTransaction commits only after this call; if the adapter throws, this line is
            // skipped and the insert is rolled back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<FavoriteQuestionInfo> ts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every list item is inserted in this one transaction, so a failure on any item rolls
            // back the whole list.
            __insertionAdapterOfFavoriteQuestionInfo.insert(ts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long addFavorite(FavoriteQuestionInfo bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction(); long _result;
        try {
            _result = __insertionAdapterOfFavoriteQuestionInfo.insertAndReturnId(bean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> addFavoriteLists(List<FavoriteQuestionInfo> infoList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction(); List<Long> _result;
        try {
            // One id per element, in the same order as infoList.
            _result = __insertionAdapterOfFavoriteQuestionInfo.insertAndReturnIdsList(infoList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(FavoriteQuestionInfo t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is discarded, so the caller cannot tell whether a
            // row existed.
            __deletionAdapterOfFavoriteQuestionInfo.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<FavoriteQuestionInfo> ts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs one DELETE per list element inside a single transaction. An empty list commits
            // without changing anything.
            __deletionAdapterOfFavoriteQuestionInfo.handleMultiple(ts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteFavorite(FavoriteQuestionInfo bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfFavoriteQuestionInfo.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(FavoriteQuestionInfo t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the same update adapter as updateFavoriteInfo; the number of updated rows is
            // not returned.
            __updateAdapterOfFavoriteQuestionInfo.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateFavoriteInfo(FavoriteQuestionInfo bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfFavoriteQuestionInfo.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and given back in finally after
        // endTransaction, so it is returned even when the delete throws.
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
    public List<FavoriteQuestionInfo> findAll() {
        final String _sql = "select * from t_db_favorite;";
        // Zero-argument query object taken from a pool and returned by release in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs on the calling thread; the cursor is closed in finally whether or not the mapping
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop, and a missing column
            // throws instead of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfShenlun = CursorUtil.getColumnIndexOrThrow(_cursor, "shenlun");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfQuestionJson = CursorUtil.getColumnIndexOrThrow(_cursor, "questionJson");
            // Sized to the row count; an empty table yields an empty list, never null.
            final List<FavoriteQuestionInfo> _result = new ArrayList<FavoriteQuestionInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final boolean _tmpShenlun;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShenlun);
                _tmpShenlun = _tmp != 0;
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final String _tmpQuestionJson;
                // A NULL column comes back as a null questionJson.
                _tmpQuestionJson = _cursor.getString(_cursorIndexOfQuestionJson);
                // Built with the four-argument constructor in the order id, shenlun, createTime,
                // questionJson.
                final FavoriteQuestionInfo _item = new FavoriteQuestionInfo(_tmpId,_tmpShenlun,_tmpCreateTime,_tmpQuestionJson);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public FavoriteQuestionInfo findById(long id) {
        final String _sql = "select * from t_db_favorite where id = ?;";
        // One argument slot, filled with id at index 1.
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
            final FavoriteQuestionInfo _result;
            // Only the first row is read; when no row matches the id, null is returned.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final boolean _tmpShenlun;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfShenlun);
                _tmpShenlun = _tmp != 0;
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final String _tmpQuestionJson;
                _tmpQuestionJson = _cursor.getString(_cursorIndexOfQuestionJson);
                _result = new FavoriteQuestionInfo(_tmpId,_tmpShenlun,_tmpCreateTime,_tmpQuestionJson);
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
