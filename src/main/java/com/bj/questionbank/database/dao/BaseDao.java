/*
 * Declares the insert, delete and update operations that each entity DAO in this package inherits.
 * Inserts and updates use REPLACE on conflict, so a clashing row is overwritten instead of
 * failing, and a single insert returns the new row id.
 */
package com.bj.questionbank.database.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

/**
 * Base DAO
 * Dao接口可继承此接口，使用默认insert,delete,update方法
 */
public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(T t);//插入一条

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> list);//插入多条

    @Delete
    void delete(T t);

    @Delete
    void deleteAll(List<T> list);//删除多条

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(T t);
}
