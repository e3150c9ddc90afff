package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * 语言设置：0 跟随系统，1 简体中文，2 繁体中文，3 英文
 */
public class SettingsUtils {

    private static Locale getLocale(int languageMode) {
        switch (languageMode) {
            case 1:
                return Locale.SIMPLIFIED_CHINESE;
            case 2:
                return Locale.TRADITIONAL_CHINESE;
            case 3:
                return Locale.ENGLISH;
            default:
                return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }

    /**
     * Switches the context's resources to the language of the mode, so strings read from it
     * afterwards are in that language.
     */
    @SuppressWarnings("deprecation")
    public static void setLanguage(Context context, int languageMode) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        configuration.setLocale(getLocale(languageMode));
        resources.updateConfiguration(configuration, metrics);
    }

    public static void applyLanguage(Context context, int languageMode) {
        setLanguage(context, languageMode);
    }
}
