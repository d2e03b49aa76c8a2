/*
 * Gives access to the schedule-question table. It adds single rows or lists with replace on
 * conflict, deletes by primary key, updates one or many rows, clears the table, and looks rows up
 * by id or by friend_category_id.
 */
package com.bj.questionbank.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bj.questionbank.database.entity.ScheduleQuestionInfo;

import java.util.List;

@Dao
public interface ScheduleDao extends BaseDao<ScheduleQuestionInfo> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addSchedule(ScheduleQuestionInfo bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> addScheduleLists(List<ScheduleQuestionInfo> infoList);

    @Delete
    void deleteSchedule(ScheduleQuestionInfo bean);

    /**
     * Unlike the favorite and history DAOs, these updates use the default conflict strategy, so a
     * constraint clash aborts the update instead of replacing rows.
     */
    @Update
    void updateScheduleInfo(ScheduleQuestionInfo bean); //根据主键ID去更新

    @Update
    void updateListScheduleInfo(List<ScheduleQuestionInfo> infoList); //根据主键ID去更新

    @Query("delete from t_db_schedule;")
    void deleteAll();

    @Query("select * from t_db_schedule;")
    List<ScheduleQuestionInfo> findAll();

    @Query("select * from t_db_schedule where id = :id;")
    ScheduleQuestionInfo findById(long id);

    /**
     * Returns a single object: the first matching row if several share the category id, or null if
     * none match.
     */
    @Query("select * from t_db_schedule where friend_category_id = :friendCategoryId;")
    ScheduleQuestionInfo findByFriendCategoryId(long friendCategoryId);

}
