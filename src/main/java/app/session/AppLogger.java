package app.session;

import java.util.HashMap;
import java.util.Map;

import g.y.a.a_2;

/**
 * 应用日志工具
 */
public class AppLogger {

    public static AppLogger getInstance() {
        return AppLoggerHolder.getInstance();
    }

    //输出日志
    public void log(String message) {
        a_2.b("" + message);
    }

    //输出带标签的日志
    public void log(String tag, String content) {
        a_2.b("" + tag + ":" + content);
    }

    //输出带标签和键值对的日志
    public void log(String tag, String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        a_2.b("" + tag + ":" + key + ":" + value);
    }

    private static class AppLoggerHolder {
        public static final AppLogger INSTANCE = new AppLogger();

        public static AppLogger getInstance() {
            return INSTANCE;
        }
    }
}
