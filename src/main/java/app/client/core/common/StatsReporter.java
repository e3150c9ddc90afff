/*
 * Writes statistics events, with an optional label, to the shared app logger under the "stats"
 * tag, through one instance.
 */
package app.client.core.common;

import app.session.AppLogger;

/**
 * 统计事件上报：事件名与可选标签写入应用日志
 */
public class StatsReporter {
    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final StatsReporter INSTANCE = new StatsReporter();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void log(String event) {
        AppLogger.getInstance().log("stats", event);
    }

    public void log(String event, String label) {
        AppLogger.getInstance().log("stats", event, label);
    }
}
