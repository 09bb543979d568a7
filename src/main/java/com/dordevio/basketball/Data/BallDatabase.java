/*
 * Room database holding only the Ball table, at schema version 1. The app reaches it through
 * ballDao.
 */
package com.dordevio.basketball.Data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Ball.class}, version = 1, exportSchema = false)
public abstract class BallDatabase extends RoomDatabase {
    public abstract BallDao ballDao();
}
