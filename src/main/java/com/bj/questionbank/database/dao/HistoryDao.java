/*
 * Gives access to the history-question table in the same shape as the favorite DAO. It adds,
 * deletes and updates rows by primary key, clears the table, and reads every row or one row by id.
 * Inserts and updates replace on conflict.
 */
package com.bj.questionbank.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bj.questionbank.database.entity.HistoryQuestionInfo;

import java.util.List;

@Dao
public interface HistoryDao extends BaseDao<HistoryQuestionInfo> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addHistory(HistoryQuestionInfo bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> addHistoryLists(List<HistoryQuestionInfo> infoList);

    @Delete
    void deleteHistory(HistoryQuestionInfo bean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateHistoryInfo(HistoryQuestionInfo bean); //根据主键ID去更新

    @Query("delete from t_db_history;")
    void deleteAll();

    @Query("select * from t_db_history;")
    List<HistoryQuestionInfo> findAll();

    /**
     * Returns null when no row has the given id.
     */
    @Query("select * from t_db_history where id = :id;")
    HistoryQuestionInfo findById(long id);

}
