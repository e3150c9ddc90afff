/*
 * Events go to AppLogger through one eagerly built instance; onEvent("open", "k", "v") logs
 * "stats:open" with "k" and "v".
 */
package app.session;

/**
 * 统计事件：事件名与一个键值对写入应用日志
 */
public class StatManager {
    private static final StatManager INSTANCE = new StatManager();

    public static StatManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String event, String key, String value) {
        AppLogger.getInstance().log("stats:" + event, key, value);
    }
}
