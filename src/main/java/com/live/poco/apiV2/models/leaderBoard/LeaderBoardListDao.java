/*
 * Room data access interface for the cached LeaderBoardList rows. It covers single and bulk
 * inserts that replace on conflict, update and delete of one row, clearing the table, counting
 * rows and loading them all.
 */
package com.live.poco.apiV2.models.leaderBoard;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LeaderBoardListDao {
        /**
         * On a primary key clash the existing row is replaced. An entity with a null id gets a new
         * generated id, so it is added rather than replaced.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insert(LeaderBoardList leaderBoardList);

        /**
         * Applies the same REPLACE rule to each list element.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertAllData(List<LeaderBoardList> leaderBoardLists);

        /**
         * Finds the row by its primary key, so an entity with a null id matches no row.
         */
        @Update
        void update(LeaderBoardList leaderBoardList);

        @Delete
        void delete(LeaderBoardList leaderBoardList);

        @Query("Delete from LeaderBoardList")
        void deleteAll();

        /**
         * Returns 0 when the table is empty.
         */
        @Query("SELECT COUNT(*) FROM LeaderBoardList")
        int count();

        /**
         * The query has no ORDER BY, so the row order is not guaranteed. Each HostWeekly column is
         * decoded from JSON through HostWeeklyConverter.
         */
        @Query("SELECT * FROM LeaderBoardList")
        List<LeaderBoardList> getAllData();

}
