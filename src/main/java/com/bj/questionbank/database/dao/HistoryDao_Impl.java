/*
 * Implements HistoryDao on a RoomDatabase for the t_db_history table, which maps only two columns,
 * id and answer. SQL is prepared once in the constructor. Write methods wrap one adapter call, or
 * the shared delete statement, in a transaction that commits only when setTransactionSuccessful is
 * reached. Readers close the cursor and release the query in finally. Unlike the favorite entity,
 * fields are read and written directly, and reads build the entity from answer alone and then
 * assign id.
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

import com.bj.questionbank.database.entity.HistoryQuestionInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class HistoryDao_Impl implements HistoryDao {
    private final RoomDatabase __db;

    // Insert adapter behind insert, addHistory and addHistoryLists.
    private final EntityInsertionAdapter<HistoryQuestionInfo> __insertionAdapterOfHistoryQuestionInfo;

    private final EntityDeletionOrUpdateAdapter<HistoryQuestionInfo> __deletionAdapterOfHistoryQuestionInfo;

    private final EntityDeletionOrUpdateAdapter<HistoryQuestionInfo> __updateAdapterOfHistoryQuestionInfo;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public HistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryQuestionInfo = new EntityInsertionAdapter<HistoryQuestionInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL. Under INSERT OR REPLACE, a nonzero id that
                // already exists overwrites that row.
                return "INSERT OR REPLACE INTO `t_db_history` (`id`,`answer`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryQuestionInfo value) {
                stmt.bindLong(1, value.id);
                // A null answer is stored as SQL NULL.
                if (value.answer == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.answer);
                }
            }
        };
        this.__deletionAdapterOfHistoryQuestionInfo = new EntityDeletionOrUpdateAdapter<HistoryQuestionInfo>(__db) {
            @Override
            public String createQuery() {
                // Matches rows on id only; the answer field plays no part.
                return "DELETE FROM `t_db_history` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryQuestionInfo value) {
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfHistoryQuestionInfo = new EntityDeletionOrUpdateAdapter<HistoryQuestionInfo>(__db) {
            @Override
            public String createQuery() {
                // id appears in both SET and WHERE with the same value, so the key stays put and
                // only answer changes. A missing row leaves the table untouched.
                return "UPDATE OR REPLACE `t_db_history` SET `id` = ?,`answer` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HistoryQuestionInfo value) {
                stmt.bindLong(1, value.id);
                if (value.answer == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.answer);
                }
                // The third parameter is the WHERE id.
                stmt.bindLong(3, value.id);
            }
        };
        // Compiled once and borrowed for each deleteAll() call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from t_db_history;";
            }
        };
    }

    @Override
    public long insert(HistoryQuestionInfo t) {
        // Rejects use inside a suspending transaction before the transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction(); long _result;
        try {
            // Row id of the inserted row, produced while the transaction is open.
            _result = __insertionAdapterOfHistoryQuestionInfo.insertAndReturnId(t);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<HistoryQuestionInfo> ts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failing item undoes the earlier ones
            // too.
            __insertionAdapterOfHistoryQuestionInfo.insert(ts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long addHistory(HistoryQuestionInfo bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction(); long _result;
        try {
            _result = __insertionAdapterOfHistoryQuestionInfo.insertAndReturnId(bean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> addHistoryLists(List<HistoryQuestionInfo> infoList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction(); List<Long> _result;
        try {
            // One id per element, in list order.
            _result = __insertionAdapterOfHistoryQuestionInfo.insertAndReturnIdsList(infoList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(HistoryQuestionInfo t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHistoryQuestionInfo.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll(List<HistoryQuestionInfo> ts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One DELETE per element; unmatched ids remove nothing and raise no error.
            __deletionAdapterOfHistoryQuestionInfo.handleMultiple(ts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteHistory(HistoryQuestionInfo bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfHistoryQuestionInfo.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(HistoryQuestionInfo t) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfHistoryQuestionInfo.handle(t);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateHistoryInfo(HistoryQuestionInfo bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the same adapter as update; both take an object and match it to a row by its
            // id.
            __updateAdapterOfHistoryQuestionInfo.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after endTransaction in finally, so it goes
        // back to the shared slot even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Clears every row; the count of deleted rows is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<HistoryQuestionInfo> findAll() {
        final String _sql = "select * from t_db_history;";
        // Zero-argument query taken from the pool and released in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            // Sized from the cursor count; an empty table gives an empty list.
            final List<HistoryQuestionInfo> _result = new ArrayList<HistoryQuestionInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpAnswer;
                // A NULL answer comes back as null.
                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                // The constructor takes only answer, so id is set on the next line from its own
                // column.
                final HistoryQuestionInfo _item = new HistoryQuestionInfo(_tmpAnswer);
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public HistoryQuestionInfo findById(long id) {
        final String _sql = "select * from t_db_history where id = ?;";
        // One argument, bound to the id at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
            final HistoryQuestionInfo _result;
            // Only the first matching row is mapped; no match returns null.
            if(_cursor.moveToFirst()) {
                final String _tmpAnswer;
                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                _result = new HistoryQuestionInfo(_tmpAnswer);
                _result.id = _cursor.getLong(_cursorIndexOfId);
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
