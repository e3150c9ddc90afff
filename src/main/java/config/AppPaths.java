package config;

import java.io.File;

import app.config.AppConstants;

/**
 * Where the app keeps its data, media, temporary files, logs and local config. Folders end with
 * "/"; they are made by whoever first writes into them.
 */
public class AppPaths {

    public static final String DATA_DIR = AppConstants.APP_DIR + "data/";
    public static final String dataDir = DATA_DIR;
    public static final String CACHE_DIR = AppConstants.cacheDir;
    public static final String MEDIA_DIR = AppConstants.APP_DIR + "media/";
    public static final String TEMP_DIR = AppConstants.cacheDir + "temp/";
    public static final String TRTC_LOG_DIR = AppConstants.APP_DIR + "log" + File.separator + "trtc/";
    public static final String LOG_PATH = AppConstants.APP_DIR + "log" + File.separator + "app.log";
    public static final String CONFIG_PATH = DATA_DIR + "config.json";
}
