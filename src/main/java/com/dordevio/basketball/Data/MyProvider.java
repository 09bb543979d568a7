package com.dordevio.basketball.Data;

import com.dordevio.basketball.App.MyApp;
import com.dordevio.basketball.R;

import java.util.List;
import java.util.Random;

/**
 * The video lists that the screens show, read from the database, and the local row images.
 */
public class MyProvider {
    /**
     * The local images that a row picks from.
     */
    public static int[] mArray = {R.mipmap.m1, R.mipmap.m2, R.mipmap.m3, R.mipmap.m4, R.mipmap.m5,
            R.mipmap.m6, R.mipmap.m7, R.mipmap.m8, R.mipmap.m9, R.mipmap.m10};
    private static Random random = new Random();

    /**
     * Fetched on each call, so these methods work only after MyApp.onCreate has run.
     */
    private static BallDao ballDao() {
        return MyApp.getInstance().getDB().ballDao();
    }

    /**
     * Every video of a category.
     */
    public static List<Ball> getVideoList(String content) {
        return ballDao().getVideoList(content);
    }

    public static List<Ball> getStartVideoList(String content, int status) {
        return ballDao().getStartVideoList(content, status);
    }

    public static List<Ball> getStartVideoList(int status) {
        return ballDao().getStartVideoList(status);
    }

    public static List<Ball> getStartVideoList(int[] statuses) {
        return ballDao().getStartVideoList(statuses);
    }

    /**
     * Drops the extension: "胯下运球.mp4" becomes "胯下运球".
     */
    public static String removeSuffix(String name) {
        // Cuts at the last dot only: "v1.2.mp4" becomes "v1.2", and a name without a dot comes
        // back unchanged.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /**
     * A random index into mArray.
     */
    public static int generateCount() {
        // From 0 to mArray.length - 1, here 0 to 9.
        return random.nextInt(mArray.length);
    }
}
