/*
 * Lazily creates one HttpProxyCacheServer for video playback and hands it out through
 * getCacheServer. The server stores files in the folder from StoragePathUtil, capped at 1 GiB,
 * names each file after the URL's path and adds a User-Agent header to its requests. The server is
 * built while the singleton's fields are initialised, so the first getInstance call pays the setup
 * cost.
 */
package com.dordevio.basketball.util;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.headers.HeaderInjector;
import com.dordevio.android.base.util.AppUtil;
import com.dordevio.basketball.App.MyApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 视频缓存管理器
 */
public class VideoCacheManager {

    private static VideoCacheManager instance;
    private Context mContext =  MyApp.getInstance();
    /**
     * Field initialisers run in declaration order, so mContext is set before createCacheServer
     * reads it; declaring this field first would pass a null context to the builder.
     */
    private HttpProxyCacheServer cacheServer = createCacheServer();

    private VideoCacheManager() {
    }

    public static VideoCacheManager getInstance() {
        if (instance == null) {
            instance = new VideoCacheManager();
        }
        return instance;
    }

    /**
     * 创建缓存服务器
     */
    private HttpProxyCacheServer createCacheServer() {
        return new HttpProxyCacheServer.Builder(mContext)
                // 自定义设置缓存文件夹
                .cacheDirectory(StoragePathUtil.getVideoCacheFile(mContext))
                // 最大缓存大小，超出大小将清理之前的缓存
                .maxCacheSize(1024 * 1024 * 1024)
                // 自定义文件名生成器：使用URL的路径部分作为文件名
                .fileNameGenerator(new MyFileNameGenerator())
                // 自定义请求参数配置：配置统一请求头
                .headerInjector(new MyHeaderInjector(mContext))
                .build();
    }

    public HttpProxyCacheServer getCacheServer() {
        return cacheServer;
    }

    /**
     * 自定义文件名生成器
     */
    private static class MyFileNameGenerator implements FileNameGenerator {

        @Override
        public String generate(String url) {
            // Only the path is kept, so a URL with path /v/1.mp4 and query x=2 maps to "/v/1.mp4";
            // URLs that differ only in host or query share one cache file.
            return Uri.parse(url).getPath();
        }
    }

    /**
     * 自定义请求参数配置：配置请求头
     */
    private static class MyHeaderInjector implements HeaderInjector {

        private Context mContext;

        public MyHeaderInjector(Context context) {
            this.mContext = context;
        }

        @Override
        public Map<String, String> addHeaders(String url) {
            Map<String, String> headers = new HashMap<>();
            // The value is the package name, a slash and the app's version name, built again for
            // each request.
            headers.put("User-Agent", mContext.getPackageName() + "/" + AppUtil.getAppVersionName(mContext));
            return headers;
        }
    }

}
