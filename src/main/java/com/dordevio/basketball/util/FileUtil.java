/*
 * Static helpers that work out app storage directories and read, copy, rename and recursively
 * delete files. The directory getters prefer external storage and fall back to internal app
 * folders, creating the folder when it is missing. deleteCache pairs deleteFile with the internal
 * and external cache folders. Failures are logged or printed and come back as null or false
 * instead of being thrown.
 */
package com.dordevio.basketball.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    private static final String TAG = FileUtil.class.getSimpleName();

    /**
     * getDatabasePath 获取内部存储数据库路径
     */
    public static String getDatabasePath(Context context) {
        String databasePath;
        String filePath = context.getFilesDir().getAbsolutePath();
        // /data/user/0/包名/files （其中/data 即Environment.getDataDirectory()的值）
        databasePath = filePath.substring(0, filePath.lastIndexOf("/")) + "/databases/";
        // /data/user/0/包名/databases/
        return databasePath;
    }

    /**
     * getFilePath 获取内部存储路径
     */
    public static String getFilePath(Context context) {
        String filePath = context.getFilesDir().getAbsolutePath();
        // /data/user/0/包名/files （其中/data 即Environment.getDataDirectory()的值）
        return filePath;
    }

    /**
     * getCacheDir 获取外部存储缓存路径
     *
     * @param dirPath 需要外部存储缓存的目录路径（相对路径）
     * @return 外部存储的目录的绝对路径
     */
    public static String getCacheDir(Context context, String dirPath) {
        // Normalises the relative path to a leading and trailing slash, so " image" becomes
        // "/image/"; an empty string is left as is, and the cache root itself is returned.
        if (!TextUtils.isEmpty(dirPath)) {
            dirPath = dirPath.trim();
            if (!dirPath.startsWith("/"))
                dirPath = "/" + dirPath;
            if (!dirPath.endsWith("/"))
                dirPath = dirPath + "/";
        }
        File cacheDirFile = context.getExternalCacheDir();
        if (cacheDirFile == null) {
            // 如果外部存储不可用，则使用内部存储的缓存目录
            String cacheDir = context.getCacheDir().getAbsolutePath() + dirPath;
            File cacheDirDir = new File(cacheDir);
            if (!cacheDirDir.exists())
                cacheDirDir.mkdir();
            return cacheDir;
        }
        String cacheDir = cacheDirFile.getAbsolutePath() + dirPath;
        // 例如 /storage/emulated/0/Android/data/包名/cache/image/
        File cacheDirDir = new File(cacheDir);
        if (!cacheDirDir.exists())
            cacheDirDir.mkdir();
        return cacheDir;
    }

    /**
     * getImageCacheDir 获取外部存储图片缓存路径
     */
    public static String getImageCacheDir(Context context) {
        return getCacheDir(context, "/image/");
    }

    /**
     * getMediaDir 获取媒体存储目录
     *
     * @param type 获取媒体类型
     * @param path 内部存储中的目录路径（为相对路径）
     * @return 媒体存储目录的绝对路径
     */
    private static String getMediaDir(Context context, String type, String path) {
        // 首先尝试把媒体数据存储到外部存储卡中，即/sdcard/类型/包名
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // With external storage mounted, the path is the external root, then the type folder
            // (for example Movies), then the package name.
            String mediaDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + type
                    + File.separator + context.getPackageName();
            Log.i(TAG, "getMediaDir : mediaDirPath = " + mediaDirPath);
            File mediaPath = new File(mediaDirPath);
            // Returns as soon as the folder exists or mkdirs succeeds; otherwise it falls through
            // to the internal files folder.
            if (mediaPath.exists()) {
                return mediaDirPath;
            } else if (mediaPath.mkdirs()) {
                return mediaDirPath;
            }
        }
        // 如果外部存储卡不可用，那便返回私有存储空间的路径
        String mediaDirPath = context.getFilesDir().getAbsolutePath() + File.separator + path;
        Log.i(TAG, "getMediaDir : mediaDirPath = " + mediaDirPath);
        File mediaPath = new File(mediaDirPath);
        if (mediaPath.exists() && mediaPath.isDirectory()) {
            return mediaDirPath;
        } else if (mediaPath.mkdirs()) {
            return mediaDirPath;
        }
        // Reached only when neither location exists or can be created, so getVideoDir and
        // getImageDir can return null.
        return null;
    }

    /**
     * getVideoDir 获取Video目录路径
     */
    public static String getVideoDir(Context context) {
        return getMediaDir(context, Environment.DIRECTORY_MOVIES, "video");
    }

    /**
     * getImageDir 获取Image目录路径
     */
    public static String getImageDir(Context context) {
        return getMediaDir(context, Environment.DIRECTORY_PICTURES, "image");
    }

    /**
     * 将文件读取为byte数组
     */
    public static byte[] readFile(String path) {
        // An empty path or a missing file gives null before any stream is opened.
        if(TextUtils.isEmpty(path)) return null;
        File file = new File(path);
        if (!file.exists()) {
            Log.e(TAG, "readFile:the " + path + " is not exist.");
            return null;
        }
        byte[] buffer = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // available() is treated as the full file size; readFully reads until the buffer is
            // full. On an exception the method returns null.
            buffer = new byte[fis.available()];
            new DataInputStream(fis).readFully(buffer);
        } catch (Exception e) {
            e.printStackTrace();
            buffer = null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer;
    }

    /**
     * 文件内容拷贝
     */
    public static boolean copyFile(String srcPath, String dstPath) {
        if(TextUtils.isEmpty(srcPath))return false;
        return copyFile(new File(srcPath), dstPath);
    }
    public static boolean copyFile(File inFile, String dstPath) {
        // Returns false without touching the destination when the source is null or missing, or
        // when the destination path is empty.
        if (inFile == null || !inFile.exists())return false;
        if (TextUtils.isEmpty(dstPath)) return false;

        boolean result = false;
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            File dstFile = new File(dstPath);
            // A new destination gets its parent folders and an empty file first; an existing one
            // is truncated when the output stream opens.
            if (!dstFile.exists()) {
                File dirFile = dstFile.getParentFile();
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
                result = dstFile.createNewFile();
                if (!result)
                    return result;
            }
            int dataSize;
            byte[] buffer = new byte[1024];
            input = new FileInputStream(inFile);
            output = new FileOutputStream(dstFile);
            // read returns -1 at the end of the file, so the loop copies 1024-byte chunks; a
            // 2500-byte file is written as 1024, 1024, then 452 bytes.
            while ((dataSize = input.read(buffer)) > 0) {
                output.write(buffer, 0, dataSize);
            }
            output.flush();
            // true is set only after the whole copy and flush; on an exception the result stays
            // false, though the destination may already exist or be partly written.
            result = true;
        } catch (Exception e) {
            Log.d(TAG, "copyFile : " + e.getMessage());
        } finally {
            try {
                if (input != null)
                    input.close();
                if (output != null)
                    output.close();
            } catch (Exception e) {
                Log.d(TAG, "copyFile : " + e.getMessage());
            }
        }
        return result;
    }

    /**
     * 删除文件/文件夹
     */
    public static boolean deleteFile(File file) {
        // A path that does not exist counts as already deleted and returns true.
        if (!file.exists())return true;

        if (file.isFile()){
            return file.delete();
        }
        // Directory case: children are removed first, then the directory itself.
        File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            for (File f : files) {
                // Each child's result is ignored; if any child remains, the directory is not
                // empty, so the final delete returns false.
                deleteFile(f);
            }
        }
        return file.delete();
    }

    /**
     * 删除缓存
     */
    public static boolean deleteCache(Context context){
        // 包名/cache
        boolean isSuccess = FileUtil.deleteFile(context.getCacheDir());
        Log.i(TAG, "deleteCache : delete internal cache file" +(isSuccess ? "success":"failure"));

        // When external storage is not mounted, only the internal cache result is returned.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return isSuccess;
        }

        // sdcard/包名/cache
        isSuccess = FileUtil.deleteFile(context.getExternalCacheDir());
        Log.i(TAG, "deleteCache : delete external cache file"+(!isSuccess ? "failure":"success"));

        return isSuccess;
    }

    public static boolean isFileExits(String path){
        if (TextUtils.isEmpty(path))return false;
        return new File(path).exists();
    }


    public static String reNameFile(Context context, String path, String newName) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(newName)) return null;

        // Keeps everything up to and including the last slash; with no slash, lastIndexOf gives -1
        // and newPath is just newName. A failed rename returns null.
        String newPath = path.substring(0, path.lastIndexOf("/") + 1) + newName;
        // renameTo returning false gives null; on success the caller gets the new full path.
        if (!new File(path).renameTo(new File(newPath))) return null;
        return newPath;
    }
}
