/*
 * Gives access to the favorite-question table. It adds, deletes and updates single rows or lists
 * by primary key, can clear the whole table, and reads every row or one row by id.
 */
package com.bj.questionbank.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bj.questionbank.database.entity.FavoriteQuestionInfo;

import java.util.List;

@Dao
public interface FavoriteDao extends BaseDao<FavoriteQuestionInfo> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long addFavorite(FavoriteQuestionInfo bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> addFavoriteLists(List<FavoriteQuestionInfo> infoList);

    @Delete
    void deleteFavorite(FavoriteQuestionInfo bean);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateFavoriteInfo(FavoriteQuestionInfo bean); //根据主键ID去更新

    /**
     * Takes no argument and clears the whole table, unlike the inherited deleteAll(List), which
     * removes only the listed rows by id.
     */
    @Query("delete from t_db_favorite;")
    void deleteAll();

    @Query("select * from t_db_favorite;")
    List<FavoriteQuestionInfo> findAll();

    /**
     * Returns null when no row has the given id.
     */
    @Query("select * from t_db_favorite where id = :id;")
    FavoriteQuestionInfo findById(long id);

}
