/*
 * Sets the status bar's color, icon shade and content layout through the activity's window. Each
 * color path goes through setColor, which prepares the window flags and applies the darkened
 * color. The transparent and immersive modes also set decor-view flags so content is laid out
 * under the bar. The many alias methods forward to setColor or setLightMode with the same
 * arguments, or with a darkening of 0 where none is given. setLightMode and
 * setLayoutBehindStatusBar read the current system UI flags and change only their own bits, so
 * neither undoes the other.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * Paints the status bar in color, darkened by statusBarAlpha (0 keeps the color as it is,
     * 255 makes it black); the color's own alpha is kept, so a transparent bar stays transparent.
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only while the translucent flag is clear and the window
        // draws the system bar backgrounds, so both flags are settled before the color is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    public static void setColorWithAlpha(Activity activity, int color, int statusBarAlpha) {
        setColor(activity, color, statusBarAlpha);
    }

    public static void setStatusBar(Activity activity, int color, int statusBarAlpha) {
        setColor(activity, color, statusBarAlpha);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    public static void setStatusBarColor(Activity activity, int color, int statusBarAlpha) {
        setColor(activity, color, statusBarAlpha);
    }

    public static void setStatusBarColorAlpha(Activity activity, int color, int statusBarAlpha) {
        setColor(activity, color, statusBarAlpha);
    }

    public static void setStatusBarColorAndAlpha(Activity activity, int color, int statusBarAlpha) {
        setColor(activity, color, statusBarAlpha);
    }

    public static void setStatusBarColorWithAlpha(Activity activity, int color, int statusBarAlpha) {
        setColor(activity, color, statusBarAlpha);
    }

    /**
     * A black status bar at the given alpha, over which the content shows through.
     */
    public static void setStatusBarAlpha(Activity activity, int statusBarAlpha) {
        // The alpha goes into the color's own alpha channel, not into the darkening argument. So 0
        // gives a fully transparent bar and 255 an opaque black one.
        setColor(activity, Color.argb(statusBarAlpha, 0, 0, 0), 0);
    }

    public static void setStatusBarAlphaWithOffset(Activity activity, int statusBarAlpha, int offset) {
        setStatusBarAlpha(activity, statusBarAlpha);
    }

    /**
     * Lays the content out behind a status bar of the given darkening alpha.
     */
    public static void setTransparent(Activity activity, int statusBarAlpha) {
        setColor(activity, Color.argb(statusBarAlpha, 0, 0, 0), 0);
        // The color alone leaves the content below the bar; the layout flags move the content
        // under it so it shows through.
        setLayoutBehindStatusBar(activity, true);
    }

    public static void setTransparentStatusBar(Activity activity, int color, int statusBarAlpha) {
        setColor(activity, color, statusBarAlpha);
        setLayoutBehindStatusBar(activity, true);
    }

    /**
     * A transparent status bar over the content, with dark icons when darkText is set.
     */
    public static void setImmersive(Activity activity, boolean darkText) {
        setColor(activity, Color.TRANSPARENT, 0);
        setLayoutBehindStatusBar(activity, true);
        setLightMode(activity, darkText);
    }

    /**
     * A light status bar has dark icons and text, for light backgrounds; false brings back the
     * light icons.
     */
    public static void setLightMode(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        // The current flags are read first so that only the light-status-bar bit changes and the
        // layout bits set elsewhere survive.
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        setLightMode(activity, light);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setLightMode(activity, light);
    }

    public static void setStatusBarMode(Activity activity, boolean light) {
        setLightMode(activity, light);
    }

    public static void setDarkText(Activity activity, boolean darkText) {
        setLightMode(activity, darkText);
    }

    public static void setStatusBarDarkText(Activity activity, boolean darkText) {
        setLightMode(activity, darkText);
    }

    public static void setStatusBarDark(Activity activity, boolean darkText) {
        setLightMode(activity, darkText);
    }

    public static void setStatusBarDarkMode(Activity activity, boolean darkText) {
        setLightMode(activity, darkText);
    }

    /**
     * Hides the status bar while fullScreen is set, and shows it again otherwise.
     */
    public static void setFullScreen(Activity activity, boolean fullScreen) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private static void setLayoutBehindStatusBar(Activity activity, boolean behind) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (behind) {
            // LAYOUT_FULLSCREEN lays the content under the status bar; LAYOUT_STABLE keeps the
            // insets the content sees the same whether the bar is shown or hidden.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        decorView.setSystemUiVisibility(flags);
    }

    private static int calculateStatusColor(int color, int alpha) {
        // A darkening of 0 returns the color untouched, alpha included.
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded. With alpha 51, a is 0.8, so a red
        // of 200 becomes (int)(160 + 0.5) = 160 and 255 becomes (int)(204 + 0.5) = 204.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        // The input alpha is carried over, so darkening never turns a see-through color opaque.
        return Color.argb(Color.alpha(color), red, green, blue);
    }
}
