/*
 * Stand-in for HttpProxyCacheServer of AndroidVideoCache (com.danikula.videocache), which no
 * registry here serves: only the members that this project calls, written small.
 * A proxy on 127.0.0.1. The first request for an address fetches it, with the injected headers,
 * into the cache folder under the generated name; later requests are answered from that file.
 * After each fetch the folder is kept under maxCacheSize, least recently used files first.
 */
package com.danikula.videocache;

import android.content.Context;
import android.util.Log;

import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.headers.HeaderInjector;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Unlike AndroidVideoCache, which streams a video to the player while it is still downloading,
 * this stub fetches the whole file before sending any byte. A first request therefore waits for
 * the full download.
 */
public class HttpProxyCacheServer {
    private static final String TAG = "HttpProxyCacheServer";

    private final File cacheRoot;
    private final long maxCacheSize;
    private final FileNameGenerator fileNameGenerator;
    private final HeaderInjector headerInjector;
    private final ServerSocket serverSocket;

    private HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        maxCacheSize = builder.maxCacheSize;
        fileNameGenerator = builder.fileNameGenerator;
        headerInjector = builder.headerInjector;
        try {
            serverSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new IllegalStateException("the proxy could not start", e);
        }
        Thread thread = new Thread(this::acceptLoop, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The proxy's address for url.
     */
    public String getProxyUrl(String url) {
        // AndroidVideoCache's getProxyUrl returns a file URI for a fully cached address by
        // default; this stub always returns the proxy address.
        try {
            return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private void acceptLoop() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> serve(socket), TAG);
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                Log.w(TAG, "accept failed", e);
                return;
            }
        }
    }

    /**
     * Answers "GET /<encoded url>" from the cache file, from the offset of a "Range: bytes=N-"
     * header if there is one.
     */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
            String[] request = reader.readLine().split(" ");
            long offset = 0;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                line = line.toLowerCase(Locale.US);
                if (line.startsWith("range: bytes=")) {
                    offset = Long.parseLong(line.substring(13, line.indexOf('-')).trim());
                }
            }
            OutputStream out = s.getOutputStream();
            File file;
            try {
                file = cacheFile(URLDecoder.decode(request[1].substring(1), "UTF-8"));
            } catch (IOException e) {
                Log.w(TAG, "fetch failed", e);
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("ISO-8859-1"));
                return;
            }
            long length = file.length();
            String status = offset > 0
                    ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + offset + "-" + (length - 1) + "/" + length
                    : "HTTP/1.1 200 OK";
            out.write((status + "\r\nAccept-Ranges: bytes\r\nContent-Length: " + (length - offset)
                    + "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
            try (InputStream in = new FileInputStream(file)) {
                in.skip(offset);
                copy(in, out);
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "serving failed", e);
        }
    }

    /**
     * The cache file of url, fetched first if it isn't there.
     */
    private synchronized File cacheFile(String url) throws IOException {
        File file = new File(cacheRoot, fileNameGenerator.generate(url));
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return file;
        }
        file.getParentFile().mkdirs();
        File download = new File(file.getPath() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            for (Map.Entry<String, String> header : headerInjector.addHeaders(url).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(download)) {
                copy(in, out);
            }
        } finally {
            connection.disconnect();
        }
        if (!download.renameTo(file)) {
            throw new IOException("could not write " + file);
        }
        trim(file);
        return file;
    }

    /**
     * Deletes the least recently used files, all but keep, until the folder is under maxCacheSize.
     */
    private void trim(File keep) {
        List<File> files = new ArrayList<>();
        listFiles(cacheRoot, files);
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Collections.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) {
            if (total <= maxCacheSize) {
                return;
            }
            if (!f.equals(keep)) {
                total -= f.length();
                f.delete();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    private static void listFiles(File dir, List<File> files) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                listFiles(child, files);
            } else {
                files.add(child);
            }
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxCacheSize = 512 * 1024 * 1024;
        /**
         * AndroidVideoCache names cache files by the MD5 of the address and keeps its extension;
         * this stub uses the hex of String.hashCode instead.
         */
        private FileNameGenerator fileNameGenerator = url -> Integer.toHexString(url.hashCode());
        private HeaderInjector headerInjector = url -> new HashMap<>();

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public Builder headerInjector(HeaderInjector injector) {
            headerInjector = injector;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
