// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer): keeps downloaded videos in a cache folder.
// A URL that is fully cached is served as its local file; any other is played from its source while it is downloaded
// into the cache in the background, and the registered listeners are told when it is there. (No local HTTP proxy.)
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.danikula.videocache.file.FileNameGenerator;
import com.danikula.videocache.file.Md5FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The library reports progress to listeners while the proxy streams a file. This stub calls
 * onCacheAvailable only once, with 100, after the whole file is saved, and a failed download
 * reports nothing.
 */
public class HttpProxyCacheServer {

    public final File cacheRoot;
    public final FileNameGenerator fileNameGenerator;
    public final long maxCacheSize;
    public final Map<String, List<CacheListener>> listeners = new HashMap<>();
    public final Set<String> downloading = new HashSet<>();
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpProxyCacheServer(Builder builder) {
        cacheRoot = builder.cacheRoot;
        fileNameGenerator = builder.fileNameGenerator;
        maxCacheSize = builder.maxCacheSize;
    }

    public File getCacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public boolean isCached(String url) {
        return getCacheFile(url).exists();
    }

    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        download(url);
        return url;
    }

    /**
     * Registering here also starts a download of the URL. In the library, registering only
     * attaches the listener and starts no download.
     */
    public synchronized void registerCacheListener(CacheListener cacheListener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(url, list);
        }
        if (!list.contains(cacheListener)) {
            list.add(cacheListener);
        }
        download(url);
    }

    public synchronized void unregisterCacheListener(CacheListener cacheListener) {
        for (List<CacheListener> list : listeners.values()) {
            list.remove(cacheListener);
        }
    }

    public final synchronized void download(final String url) {
        if (!(url.startsWith("http://") || url.startsWith("https://")) || downloading.contains(url)) {
            return;
        }
        final File file = getCacheFile(url);
        if (file.exists()) {
            notifyListeners(file, url);
            return;
        }
        downloading.add(url);
        executor.execute(() -> {
            File temp = new File(file.getPath() + ".download");
            try {
                if (!cacheRoot.isDirectory() && !cacheRoot.mkdirs()) {
                    return;
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                if (temp.renameTo(file)) {
                    trim();
                    notifyListeners(file, url);
                }
            } catch (Exception e) {
                temp.delete();
            } finally {
                synchronized (HttpProxyCacheServer.this) {
                    downloading.remove(url);
                }
            }
        });
    }

    public final void notifyListeners(final File file, final String url) {
        mainHandler.post(() -> {
            List<CacheListener> list;
            synchronized (HttpProxyCacheServer.this) {
                List<CacheListener> registered = listeners.get(url);
                list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
            }
            for (CacheListener listener : list) {
                listener.onCacheAvailable(file, url, 100);
            }
        });
    }

    /** Deletes the least recently used files while the cache is over its size limit. */
    public final void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (File f : files) {
            if (total <= maxCacheSize) {
                break;
            }
            total -= f.length();
            f.delete();
        }
    }

    public static final class Builder {
        public File cacheRoot;
        public FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
        public long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
