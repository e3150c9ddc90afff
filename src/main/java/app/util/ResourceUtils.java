package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.App;

/**
 * 资源、尺寸工具类
 */
public class ResourceUtils {

    /**
     * Reads a string resource through the application context, so it works where no activity is
     * at hand.
     */
    public static String getString(int resId) {
        return App.getInstance().getString(resId);
    }

    public static String getStringRes(int resId) {
        return getString(resId);
    }

    /**
     * dp to px with the system display metrics, rounded to the nearest pixel.
     */
    public static int dpToPx(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * The display's size in pixels, x being the width and y the height.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The status bar height that the system declares, or 0 where it declares none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    /**
     * The fragment that a FragmentPagerAdapter already added for this pager position, found by
     * the tag the adapter gives it; null when there is none yet.
     */
    public static Fragment findFragment(FragmentManager fragmentManager, ViewPager viewPager, int position) {
        return fragmentManager.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
    }

    public static Fragment findPagerFragment(FragmentManager fragmentManager, ViewPager viewPager, int position) {
        return findFragment(fragmentManager, viewPager, position);
    }

    /**
     * Lets the content of a popup input window fit the system windows, so that with
     * SOFT_INPUT_ADJUST_RESIZE it is laid out above the keyboard.
     */
    public static void adaptView(View view) {
        view.setFitsSystemWindows(true);
    }

    public static void fitSystemWindow(View view) {
        adaptView(view);
    }

    public static void adjustForStatusBar(View view) {
        adaptView(view);
    }

    /**
     * The activated state picks the dark-theme image of a state-list icon.
     */
    public static void setViewActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    public static void setIconActivated(ImageView imageView, boolean activated) {
        setViewActivated(imageView, activated);
    }

    public static void updateIconActivated(ImageView imageView, boolean activated) {
        setViewActivated(imageView, activated);
    }
}
