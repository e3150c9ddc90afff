/*
 * Saves online or local videos to the device gallery on top of one HttpProxyCacheServer that
 * caches into AppConstants.VIDEO_CACHE_DIR. Callers get the shared manager from getSharedManager
 * and must call getOrCreateProxy before downloadVideo, which reads proxyServer directly. A fully
 * cached http video is copied to VIDEO_SAVE_DIR under its MD5-based name and registered with
 * MediaStore; otherwise a VideoSaveCallback waits for the cache and does the same.
 */
package app.util;

import android.content.ContentValues;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;
import com.renverio.renverio.App;

import app.config.AppConstants;
import app.ui.toast.ToastUtils;
import com.danikula.videocache.ProxyCacheUtils;

import java.io.File;

public class VideoCacheManager {
    public VideoCacheManager() {}

    public HttpProxyCacheServer getOrCreateProxy() {
        // Created on the first call and then reused; until then proxyServer, and so
        // getProxyServer, give null.
        if (proxyServer == null) {
            proxyServer = createProxyServer();
        }
        return proxyServer;
    }

    public final HttpProxyCacheServer createProxyServer() {
        return new HttpProxyCacheServer.Builder(App.getInstance())
                .cacheDirectory(new File(getCacheDir()))
                .build();
    }

    public final String getCachePath(String originUrl) {
        return getCacheDir() + buildFileName(originUrl);
    }

    public final String getFileExtension(String url) {
        String extension = "";

        // 视频的后缀名称一般是加在链接的最后
        int dotPos = url.lastIndexOf('.');
        int symbolPos = url.lastIndexOf('/');

        // check if ext exist
        if (dotPos != -1 && dotPos > symbolPos) {
            int position = dotPos + 2;
            int maxLength = 4;
            if (position + maxLength > url.length()) {
                extension = url.substring(dotPos + 1);
            }
        }

        return extension;
    }

    public static VideoCacheManager getSharedManager() {
        return InstanceHolder.getInstance();
    }

    public static HttpProxyCacheServer getProxyServer(VideoCacheManager cacheManager) {
        return cacheManager.proxyServer;
    }

    public String getCacheDir() {
        return AppConstants.VIDEO_CACHE_DIR;
    }

    public HttpProxyCacheServer proxyServer;

    public static void saveVideoToGallery(VideoCacheManager cacheManager, String savePath, long duration) {
        cacheManager.insertVideoToGallery(savePath, duration);
    }

    public final void insertVideoToGallery(String filePath, long duration) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
            values.put(MediaStore.Video.Media.DATA, filePath);

            // DURATION is only put on Android Q and later; the path and MIME type go in on every
            // version.
            boolean isQPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            if (isQPlus) {
                values.put(MediaStore.Video.Media.DURATION, duration);
            }

            App.getInstance().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            ToastUtils.show("视频已保存到手机");
        } catch (Exception e) {
            ToastUtils.show("");
        }
    }

    public void downloadVideo(String videoUrl, long duration) {
        // Only URLs starting with http go through the proxy; anything else is taken as a local
        // file path and registered directly.
        if (videoUrl.startsWith("http")) {
            boolean isCached = proxyServer.isCached(videoUrl);
            if (isCached) {
                String savePath = getSavePath(videoUrl);
                String cachePath = getCachePath(videoUrl);

                FileUtils.createDirs(savePath);

                FileUtils.copyFile(cachePath, savePath);

                insertVideoToGallery(savePath, duration);
            } else {
                // Not cached yet, so the callback copies the file once the proxy reports the whole
                // video cached.
                VideoSaveCallback callback = new VideoSaveCallback(this, getSavePath(videoUrl), duration);
                proxyServer.registerCacheListener(callback, videoUrl);
            }
        } else {
            insertVideoToGallery(videoUrl, duration);
        }
    }

    public final String getSavePath(String url) {
        return AppConstants.VIDEO_SAVE_DIR + buildFileName(url);
    }

    public final String buildFileName(String url) {
        // Cached and saved copies share this name: the MD5 of the URL, plus a dot and the
        // extension when one was found.
        String extension = getFileExtension(url);
        String urlHash = ProxyCacheUtils.computeMD5(url);
        return !TextUtils.isEmpty(extension) ? (urlHash + "." + extension) : urlHash;
    }

    private static class InstanceHolder {
        /**
         * Built when InstanceHolder is first used, which the JVM does once, so every
         * getSharedManager call returns the same manager.
         */
        public static final VideoCacheManager instance = new VideoCacheManager();

        public static VideoCacheManager getInstance() {
            return instance;
        }
    }
}
