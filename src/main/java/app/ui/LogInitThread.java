/*
 * Creates the app's data, cache, media and temp directories and its log and config files, then
 * directs the TRTC SDK's logs to their own directory with console output turned off.
 */
package app.ui;

import com.tencent.trtc.TRTCCloud;
import com.renverio.renverio.module.other.ui.SplashActivity;

import config.AppPaths;
import app.util.FileUtils;

/**
 * Runs on its own thread, so this file-system work stays off the caller's thread; it does nothing
 * until start() is called.
 */
public class LogInitThread extends Thread {
    public final SplashActivity activity;

    public LogInitThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FileUtils.ensureDir(AppPaths.DATA_DIR);
        FileUtils.ensureDir(AppPaths.CACHE_DIR);
        FileUtils.ensureDir(AppPaths.MEDIA_DIR);
        FileUtils.ensureDir(AppPaths.TEMP_DIR);
        FileUtils.ensureFile(AppPaths.LOG_PATH);
        FileUtils.ensureFile(AppPaths.CONFIG_PATH);

        // trtc初始化
        TRTCCloud.setLogDirPath(AppPaths.TRTC_LOG_DIR);
        TRTCCloud.setLogLevel(2);
        TRTCCloud.setConsoleEnabled(false);
    }
}
