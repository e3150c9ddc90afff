package app.core.shared.data;

import android.content.res.Configuration;

import com.renverio.renverio.App;

/**
 * App-wide display state: the configuration (the language chosen in the settings) that the
 * application runs with and that every screen takes over.
 */
public class AppState {
    private static final AppState INSTANCE = new AppState();

    public static AppState getInstance() {
        return INSTANCE;
    }

    /**
     * The application's configuration; App sets its locale at start and when the language changes.
     */
    public Configuration getConfig() {
        return App.getInstance().getResources().getConfiguration();
    }
}
