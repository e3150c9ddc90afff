package app.core.shared.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Prepares a screen as it is created: its resources take the application's language, so every
 * screen shows the language chosen in the settings.
 */
public class ActivitySetup {

    @SuppressWarnings("deprecation")
    public static void apply(Activity activity, Configuration appConfig) {
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(appConfig.getLocales().get(0));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
