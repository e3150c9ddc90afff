package app.session;

import java.util.HashMap;
import java.util.Map;

import com.socks.library.KLog;

/**
 * 应用日志工具
 */
public class AppLogger {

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

    private static class AppLoggerHolder {
        public static final AppLogger INSTANCE = new AppLogger();

        public static AppLogger getInstance() {
            return INSTANCE;
        }
    }
}
