/*
 * One instance, created when the class loads, writes each event as one app-log entry under the
 * "stats" category.
 */
package app.common.core.manager;

import app.session.AppLogger;

/**
 * 统计事件：事件名与标签写入应用日志
 */
public class StatsManager {
    private static final StatsManager INSTANCE = new StatsManager();

    public static StatsManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String event, String label) {
        AppLogger.getInstance().log("stats", event, label);
    }
}
