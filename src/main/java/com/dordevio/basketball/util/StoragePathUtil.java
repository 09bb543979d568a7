/*
 * Returns a "video" folder under the external cache, or under the internal cache when
 * getExternalCacheDir gives null, and creates it if missing; VideoCacheManager uses it as the
 * proxy's cache folder.
 */
package com.dordevio.basketball.util;

import android.content.Context;

import java.io.File;

/**
 * Description : SD卡存储路径 工具类
 */
public class StoragePathUtil {

    /**
     * 获取视频缓存路径
     */
    public static File getVideoCacheFile(Context context) {
        // 首选使用外部存储空间
        File cacheDir = context.getExternalCacheDir();
        // 请检查SDCARD是否可用
        if (cacheDir == null) {
            //外部存储卡不可用时，使用内部存储空间
            cacheDir = context.getCacheDir();
        }
        File videoCacheFile = new File(cacheDir,"video");
        if(!videoCacheFile.exists()){
            // The result of mkdirs is not checked, so the File is returned whether or not the
            // folder exists.
            videoCacheFile.mkdirs();
        }

        return videoCacheFile;
    }
}
