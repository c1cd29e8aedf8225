/*
 * Gives the app one Room database for LeaderBoardList rows. It is built lazily on first request
 * and reached through its DAO.
 */
package com.live.poco.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.live.poco.apiV2.models.leaderBoard.LeaderBoardList;
import com.live.poco.apiV2.models.leaderBoard.LeaderBoardListDao;

/**
 * The app's local database, holding the cached leaderboards. One instance serves the whole app.
 */
@Database(entities = {LeaderBoardList.class}, version = 1, exportSchema = false)
public abstract class AppRoomDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "poco_database";

    // volatile, so a thread that skips the lock still sees a fully built instance.
    private static volatile AppRoomDatabase instance;

    public abstract LeaderBoardListDao leaderBoardListDao();

    public static AppRoomDatabase getAppDatabase(Context context) {
        // The outer check avoids locking once the database is built. The inner check stops two
        // threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (AppRoomDatabase.class) {
                if (instance == null) {
                    // Uses the application context, so the long-lived instance holds no Activity
                    // that a caller passed in.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppRoomDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
