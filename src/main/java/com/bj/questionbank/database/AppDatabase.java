/*
 * Room database over four question tables (favorite, history, schedule and wrong), kept as one
 * process-wide instance. getInstance lazily opens question.db. resetName replaces that shared
 * instance with a per-category file, and getInstance returns the replacement from then on.
 */
package com.bj.questionbank.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bj.questionbank.BasicApp;
import com.bj.questionbank.database.dao.FavoriteDao;
import com.bj.questionbank.database.dao.HistoryDao;
import com.bj.questionbank.database.dao.ScheduleDao;
import com.bj.questionbank.database.dao.WrongDao;
import com.bj.questionbank.database.entity.FavoriteQuestionInfo;
import com.bj.questionbank.database.entity.HistoryQuestionInfo;
import com.bj.questionbank.database.entity.ScheduleQuestionInfo;
import com.bj.questionbank.database.entity.WrongQuestionInfo;

@Database(entities = {FavoriteQuestionInfo.class, HistoryQuestionInfo.class, ScheduleQuestionInfo.class,
        WrongQuestionInfo.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Shared by getInstance and resetName; volatile so that the unlocked null check in getInstance
    // sees a fully built database.
    private static volatile AppDatabase INSTANCE;

    public static AppDatabase getInstance(final Context context){
        if(INSTANCE == null){
            synchronized (AppDatabase.class){
                if(INSTANCE == null) {
                    // The application context keeps the singleton from holding on to a caller's
                    // activity; the destructive fallback drops and recreates the tables when the
                    // version changes without a migration.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "question.db")
                            .fallbackToDestructiveMigration().build();
                }
            }
        }
        return INSTANCE;
    }

    public abstract FavoriteDao FavoriteDao();
    public abstract HistoryDao HistoryDao();
    // 获取题库Schedule内容对象
    public abstract ScheduleDao ScheduleDao();
    public abstract WrongDao WrongDao();

    // Acts on the static instance, not on this object, and closes the old database, so DAOs or
    // repositories that still hold it must be fetched again through getInstance.
    public void resetName(BasicApp app, String categoryname){
        synchronized (AppDatabase.class){
            if(INSTANCE != null) {
                INSTANCE.close();
                INSTANCE = null;
            }
            // For example, category "math" opens math.db; this builder does not set the
            // destructive fallback.
            INSTANCE = Room.databaseBuilder(app.getApplicationContext(), AppDatabase.class, categoryname+".db")
                    .build();
        }

    }

}
