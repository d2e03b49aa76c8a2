package com.bj.questionbank.database.dao;

import java.util.List;

/**
 * Base DAO
 * Dao接口可继承此接口，使用默认insert,delete,update方法
 */
public interface BaseDao<T> {
    long insert(T t);//插入一条

    void insert(List<T> list);//插入多条

    void delete(T t);

    void deleteAll(List<T> list);//删除多条

    void update(T t);
}
