package app.config;

import com.renverio.renverio.App;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * App-wide constants: the folders the app keeps its files in (each ends with "/" and exists once
 * this class is loaded), the ids of the official accounts, and the markers of an @mention in a
 * message. Names that mean the same folder or list point at the same value.
 */
public class AppConstants {

    /** The store's address for files named by key; the setting app.cdn.url. */
    public static final String baseUrl = System.getProperty("app.cdn.url", "http://cos.app.example") + "/";

    public static final String APP_DIR = dir(App.getInstance().getFilesDir().getAbsolutePath());
    public static final String cacheDir = dir(App.getInstance().getCacheDir().getAbsolutePath());

    public static final String IMAGE_DIR = dir(APP_DIR + "image");
    public static final String IMAGE_PATH = IMAGE_DIR;
    public static final String imageDir = IMAGE_DIR;
    public static final String IMAGE_SAVE_DIR = dir(APP_DIR + "save");
    public static final String IMAGE_SAVE_PATH = IMAGE_SAVE_DIR;
    public static final String SCREENSHOT_DIR = dir(APP_DIR + "screenshot");
    public static final String IMAGE_CACHE_DIR = dir(cacheDir + "image");

    public static final String AUDIO_DIR = dir(APP_DIR + "audio");
    public static final String AUDIO_CACHE_DIR = dir(cacheDir + "audio");
    public static final String audioCacheDir = AUDIO_CACHE_DIR;
    public static final String RECORD_DIR = dir(APP_DIR + "record");
    public static final String recordDir = RECORD_DIR;
    public static final String recordDirPath = RECORD_DIR;

    public static final String MUSIC_DIR = dir(APP_DIR + "music");
    public static final String MUSIC_DOWNLOAD_DIR = MUSIC_DIR;
    public static final String musicBasePath = MUSIC_DIR;

    public static final String VIDEO_DIR = dir(APP_DIR + "video");
    public static final String VIDEO_PATH = VIDEO_DIR;
    public static final String VIDEO_SAVE_DIR = dir(APP_DIR + "video_save");
    public static final String VIDEO_CACHE_DIR = dir(cacheDir + "video");

    public static final String EFFECT_DIR = dir(APP_DIR + "effect");
    public static final String EFFECT_CACHE_DIR = dir(cacheDir + "effect");
    public static final String DYNAMIC_DIR = dir(APP_DIR + "dynamic");
    public static final String cdnBase = DYNAMIC_DIR;
    public static final String basePath = dir(APP_DIR + "resource");
    public static final String PELDANEX_DIR = dir(APP_DIR + "peldanex");

    /** The official accounts: the system assistant first. */
    public static final List<String> SYSTEM_ACCOUNTS = Collections.unmodifiableList(Arrays.asList("10000", "10001"));
    public static final List<String> RESERVED_ACCOUNTS = SYSTEM_ACCOUNTS;
    public static final List<String> refreshAuctionCountdown = SYSTEM_ACCOUNTS;
    public static final List<String> hiddenContactIds = SYSTEM_ACCOUNTS;
    public static final List<String> chatTargets = SYSTEM_ACCOUNTS;
    public static final List<String> ADMIN_UIDS = SYSTEM_ACCOUNTS;
    public static final List<String> adminUids = SYSTEM_ACCOUNTS;

    /** An @mention is written prefix, user id, separator, name, suffix. */
    public static final String AIT_PREFIX = "<@";
    public static final String AIT_SEPARATOR = ":";
    public static final String AIT_SUFFIX = ">";

    private static String dir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }
}
