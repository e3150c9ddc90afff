package app.data;

import app.session.AppLogger;

/**
 * Records the app's milestone events (a registration done, ...) in the app log under one tag.
 */
public class EventReporter {

    public static EventReporter getInstance() {
        return Holder.INSTANCE;
    }

    public void report(String event) {
        AppLogger.getInstance().log("Event", event);
    }

    private static class Holder {
        static final EventReporter INSTANCE = new EventReporter();
    }
}
