/*
 * Cache listener that waits until the proxy has the whole video, then stops listening, copies the
 * cache file to savePath and registers that copy in the gallery with the stored duration through
 * cacheManager.
 */
package app.util;

import com.danikula.videocache.HttpProxyCacheServer;

import com.danikula.videocache.CacheListener;

import java.io.File;

public class VideoSaveCallback implements CacheListener {
    public final VideoCacheManager cacheManager;
    public final String savePath;
    public final long duration;

    public VideoSaveCallback(VideoCacheManager cacheManager, String savePath, long duration) {
        this.cacheManager = cacheManager;
        this.savePath = savePath;
        this.duration = duration;
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        // Only the whole file is saved; the listener stays until the download completes.
        if (percentsAvailable < 100) {
            return;
        }
        HttpProxyCacheServer proxy = VideoCacheManager.getProxyServer(cacheManager);
        // Unregistering first keeps further progress events from copying the file again.
        proxy.unregisterCacheListener(this);

        FileUtils.createDirs(savePath);

        FileUtils.copyFile(cacheFile.getAbsolutePath(), savePath);

        VideoCacheManager.saveVideoToGallery(cacheManager, savePath, duration);
    }
}
