/*
 * Room queries on the Ball table. Categories are matched by exact content text, and favourites by
 * the status value (1 favourite, 0 not). The array overload lets MyApp ask for rows of every
 * status at once, which tells it whether the table is still empty.
 */
package com.dordevio.basketball.Data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface BallDao {
    /**
     * Each Ball has id 0, so Room's autoGenerate gives the rows new ids in insert order.
     */
    @Insert
    void insertAll(List<Ball> balls);

    /**
     * Matches rows by primary key id. A Ball whose id is in no row changes nothing.
     */
    @Update
    void updateBall(Ball ball);

    /**
     * How many videos are favourites.
     */
    @Query("SELECT COUNT(*) FROM Ball WHERE status = 1")
    int getStartCount();

    @Query("SELECT * FROM Ball WHERE content = :content")
    List<Ball> getVideoList(String content);

    @Query("SELECT * FROM Ball WHERE content = :content AND status = :status")
    List<Ball> getStartVideoList(String content, int status);

    @Query("SELECT * FROM Ball WHERE status = :status")
    List<Ball> getStartVideoList(int status);

    /**
     * Room expands :statuses into one placeholder per element. With {0, 1} this returns every row,
     * which is how MyApp detects an empty table.
     */
    @Query("SELECT * FROM Ball WHERE status IN (:statuses)")
    List<Ball> getStartVideoList(int[] statuses);
}
