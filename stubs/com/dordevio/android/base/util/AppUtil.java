/*
 * Stand-in for AppUtil of the maker's base library, which no registry serves: only the member
 * that this project calls.
 */
package com.dordevio.android.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    /**
     * The version name of the app, from the PackageManager; "" when it can't be read.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
