/*
 * Declares Room operations on the wrong-question table: REPLACE inserts and updates overwrite a
 * row holding the same key, deleteAll empties the table, and the finders read all rows or one by
 * id.
 */
package com.bj.questionbank.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bj.questionbank.database.entity.WrongQuestionInfo;

import java.util.List;

/**
 * DAO for the t_db_wrong table; shares the generic insert, update and delete methods of BaseDao.
 */
@Dao//错题记录表
public interface WrongDao extends BaseDao<WrongQuestionInfo> {

    @Insert(onConflict = OnConflictStrategy.REPLACE )
    long addWrong(WrongQuestionInfo wrong);

    @Insert(onConflict = OnConflictStrategy.REPLACE )
    List<Long> addWrongLists(List<WrongQuestionInfo> wrongList);

    @Update(onConflict = OnConflictStrategy.REPLACE )
    void updateWrongInfo(WrongQuestionInfo wrong);

    @Delete
    void deleteWrong(WrongQuestionInfo wrong);

    @Query("delete from t_db_wrong ;")
    void deleteAll();

    @Query("select * from t_db_wrong;")
    List<WrongQuestionInfo> findAll();

    /**
     * Room returns null when no row has this id.
     */
    @Query("select * from t_db_wrong where id = :id;")
    WrongQuestionInfo findById(long id);

}
