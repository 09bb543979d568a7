/*
 * Debounces taps with one static timestamp shared by every caller: isFastClick returns true within
 * 500 ms of the last accepted call, and rejected calls do not move that timestamp.
 */
package com.dordevio.basketball.util;

public class ActivityUtil {
    private static long lastClickTime;

    //防止短时间内重复点击
    public synchronized static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
