package com.dordevio.basketball.App;

import android.app.Application;

import androidx.room.Room;

import com.dordevio.basketball.Data.BallDao;
import com.dordevio.basketball.Data.BallDatabase;
import com.dordevio.basketball.Data.BallProvider;

/**
 * Opens the database and fills it with the first video list on the first start.
 */
public class MyApp extends Application
{
    private static MyApp instance;
    private BallDatabase db;

    public static MyApp getInstance()
    {
        return instance;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Set first, so the data classes can reach the database through getInstance().
        instance = this;
        // The screens query on the main thread.
        db = Room.databaseBuilder(this, BallDatabase.class, "ball.db").allowMainThreadQueries().build();
        BallDao ballDao = db.ballDao();
        // Empty only when no row has status 0 or 1, as on a fresh database, so the list is seeded
        // once.
        if (ballDao.getStartVideoList(new int[]{0, 1}).isEmpty())
        {
            ballDao.insertAll(BallProvider.getFirstVideoList(this));
        }
    }

    public BallDatabase getDB()
    {
        return db;
    }
}
