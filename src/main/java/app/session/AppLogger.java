/*
 * Sends log lines to logcat through KLog or android.util.Log. Once init has chosen a log file, it
 * also appends timestamped lines to that file, and uploadLog can push the file to storage on a
 * background thread. The info, warn and error methods and their aliases all go through one
 * synchronized write, so lines from different threads are appended one at a time. Until init runs,
 * logFile stays null and write prints only to logcat. A single instance is reached through
 * getInstance, held by a nested holder class.
 */
package app.session;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.util.upload.CosUploader;
import config.AppPaths;

import com.socks.library.KLog;

/**
 * 应用日志工具
 */
public class AppLogger {

    /**
     * The holder class is initialised by the JVM only on first use, so the instance is created
     * lazily and once.
     */
    public static AppLogger getInstance() {
        return AppLoggerHolder.getInstance();
    }

    //输出日志
    public void log(String message) {
        KLog.e("" + message);
    }

    //输出带标签的日志
    public void log(String tag, String content) {
        KLog.e("" + tag + ":" + content);
    }

    //输出带标签和键值对的日志
    public void log(String tag, String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        KLog.e("" + tag + ":" + key + ":" + value);
    }

    //开始把日志写入日志文件，之后的 info/warn/error 等记录都会追加到文件中
    public void init() {
        // Only the parent folder is created here; the file itself appears on the first append in
        // write.
        File file = new File(AppPaths.LOG_PATH);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        logFile = file;
    }

    public void info(String tag, String content) {
        write(Log.INFO, tag, content, null);
    }

    public void logInfo(String tag, String content) {
        info(tag, content);
    }

    public void warn(String tag, String content) {
        write(Log.WARN, tag, content, null);
    }

    public void error(String tag, String content, Throwable throwable) {
        write(Log.ERROR, tag, content, throwable);
    }

    public void logError(String tag, String content, Throwable throwable) {
        error(tag, content, throwable);
    }

    //按标签记一条统计信息
    public void logWithLabel(String label, String value) {
        info(label, value);
    }

    //把日志文件上传到文件存储，文件名带上时间；未开始写文件时不上传
    public void uploadLog() {
        // The field is copied into a final local so the background thread captures a fixed
        // reference.
        final File file = logFile;
        if (file == null || !file.exists()) {
            return;
        }
        // The remote path starts with the current epoch milliseconds, so repeated uploads of the
        // same file get different names.
        new Thread(() -> CosUploader.getInstance().upload(file, "/log/" + System.currentTimeMillis() + "_" + file.getName())).start();
    }

    private File logFile;

    private synchronized void write(int priority, String tag, String content, Throwable throwable) {
        // Logcat gets the line first, with the stack trace appended when a throwable is given; the
        // file step below is skipped until init has set logFile.
        Log.println(priority, "" + tag, "" + content + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
        if (logFile == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
        // The file is opened in append mode for each call and closed after each entry, so earlier
        // lines are kept and nothing stays buffered between calls.
        try (Writer writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + tag + ": " + content + "\n");
            if (throwable != null) {
                writer.write(Log.getStackTraceString(throwable) + "\n");
            }
        } catch (IOException e) {
            // the log file cannot be written; logcat still has the line
        }
    }

    private static class AppLoggerHolder {
        public static final AppLogger INSTANCE = new AppLogger();

        public static AppLogger getInstance() {
            return INSTANCE;
        }
    }
}
