/*
 * Forwards favorite, history, schedule and wrong-question operations to the DAOs of one
 * AppDatabase. A single repository is cached and rebuilt whenever getInstance receives a different
 * database object, so after resetName callers should pass the result of AppDatabase.getInstance.
 * Every method runs its DAO call synchronously on the caller's thread. Neither builder allows
 * main-thread queries, so Room rejects these calls when they run on the main thread.
 */
package com.bj.questionbank.database;

import com.bj.questionbank.database.entity.FavoriteQuestionInfo;
import com.bj.questionbank.database.entity.HistoryQuestionInfo;
import com.bj.questionbank.database.entity.ScheduleQuestionInfo;
import com.bj.questionbank.database.entity.WrongQuestionInfo;

import java.util.List;

public class DataRepository {
    private static volatile DataRepository INSTANCE;
    /**
     * Fixed for the repository's lifetime; a swapped database gets a new repository instead of
     * changing this field.
     */
    private final AppDatabase appDatabase;

    private DataRepository(final AppDatabase database) {
        appDatabase = database;
    }

    /**
     * Later calls return the same instance while they pass the same database; a database replaced
     * through AppDatabase.resetName gets a new repository.
     */
    public static DataRepository getInstance(final AppDatabase database) {
        // Compares by identity: a reopened database is a new object, so a stale repository is
        // replaced even if both use the same file name.
        if(INSTANCE == null || INSTANCE.appDatabase != database){
            synchronized (DataRepository.class){
                // Checked again under the lock, so two threads passing the same database create
                // only one repository.
                if(INSTANCE==null || INSTANCE.appDatabase != database){
                    INSTANCE = new DataRepository(database);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * May differ from AppDatabase's current instance if resetName ran after this repository was
     * built.
     */
    public AppDatabase getAppDatabase(){
        return appDatabase;
    }

    // 我的收藏内容操作
    public long addFavorite(FavoriteQuestionInfo info) {
        // Returns whatever the DAO insert method returns for this row.
        return appDatabase.FavoriteDao().addFavorite(info);
    }

    public List<Long> addFavoriteLists(List<FavoriteQuestionInfo> info) {
        return appDatabase.FavoriteDao().addFavoriteLists(info);
    }

    public void updataFavorite(FavoriteQuestionInfo info) {
        appDatabase.FavoriteDao().updateFavoriteInfo(info);
    }

    public void deleteFavorite(FavoriteQuestionInfo info) {
        appDatabase.FavoriteDao().deleteFavorite(info);
    }

    public List<FavoriteQuestionInfo> findAllFavorites() {
        return appDatabase.FavoriteDao().findAll();
    }

    public void deleteAllFavorites() {
        appDatabase.FavoriteDao().deleteAll();
    }

    public FavoriteQuestionInfo findFavoriteById(long id){
        return appDatabase.FavoriteDao().findById(id);
    }


    // 我的答题记录内容操作
    public long addHistory(HistoryQuestionInfo info) {
        return appDatabase.HistoryDao().addHistory(info);
    }

    public List<Long> addHistoryLists(List<HistoryQuestionInfo> info) {
        return appDatabase.HistoryDao().addHistoryLists(info);
    }

    public void updataHistory(HistoryQuestionInfo info) {
        appDatabase.HistoryDao().updateHistoryInfo(info);
    }

    public void deleteHistory(HistoryQuestionInfo info) {
        appDatabase.HistoryDao().deleteHistory(info);
    }

    public List<HistoryQuestionInfo> findAllHistory() {
        return appDatabase.HistoryDao().findAll();
    }

    public void deleteAllHistory() {
        appDatabase.HistoryDao().deleteAll();
    }

    /**
     * Takes an int id, while the favorite and wrong lookups take a long.
     */
    public HistoryQuestionInfo findHistoryById(int id){
        return appDatabase.HistoryDao().findById(id);
    }


    // 培训计划内容操作
    public long addSchedule(ScheduleQuestionInfo info) {
        return appDatabase.ScheduleDao().addSchedule(info);
    }

    public List<Long> addScheduleLists(List<ScheduleQuestionInfo> info) {
        return appDatabase.ScheduleDao().addScheduleLists(info);
    }

    public void updataSchedule(ScheduleQuestionInfo info) {
        appDatabase.ScheduleDao().updateScheduleInfo(info);
    }

    /**
     * Passes the whole list to the DAO in one call rather than looping over updataSchedule.
     */
    public void updateListScheduleInfo(List<ScheduleQuestionInfo> info) {
        appDatabase.ScheduleDao().updateListScheduleInfo(info);
    }

    public void deleteSchedule(ScheduleQuestionInfo info) {
        appDatabase.ScheduleDao().deleteSchedule(info);
    }

    public List<ScheduleQuestionInfo> findAllSchedule() {
        return appDatabase.ScheduleDao().findAll();
    }

    public void deleteAllSchedule() {
        appDatabase.ScheduleDao().deleteAll();
    }

    public ScheduleQuestionInfo findScheduleById(int id){
        return appDatabase.ScheduleDao().findById(id);
    }

    /**
     * Looks up a schedule by question id through the DAO's findByFriendCategoryId query.
     */
    public ScheduleQuestionInfo findScheduleByQuestionId(long questionId){
        return appDatabase.ScheduleDao().findByFriendCategoryId(questionId);
    }

    // 我的试题库 操作
    public long addWrong(WrongQuestionInfo info) {
        return appDatabase.WrongDao().addWrong(info);
    }

    public List<Long> addWrongLists(List<WrongQuestionInfo> info) {
        return appDatabase.WrongDao().addWrongLists(info);
    }

    public void updataWrong(WrongQuestionInfo info) {
        appDatabase.WrongDao().updateWrongInfo(info);
    }

    public void deleteWrong(WrongQuestionInfo info) {
        appDatabase.WrongDao().deleteWrong(info);
    }

    public List<WrongQuestionInfo> findAllWrong() {
        return appDatabase.WrongDao().findAll();
    }

    public void deleteAllWrong() {
        appDatabase.WrongDao().deleteAll();
    }

    /**
     * Returns the DAO result directly, including whatever the DAO yields when no row matches.
     */
    public WrongQuestionInfo findWrongById(long id){
        return appDatabase.WrongDao().findById(id);
    }

}
