/*
 * Reacts to page changes in the viewer. It records the new index, pauses video, updates the
 * position counter outside chat mode and refreshes the background. Scroll progress and scroll
 * state are not used.
 */
package app.dallara.ui;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.dallara.WatcherActivity;

public class WatcherPageListener implements ViewPager.OnPageChangeListener {

    public final WatcherActivity activity;

    public WatcherPageListener(WatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored first because the counter below reads the index back from the activity.
        WatcherActivity.setCurrentPageIndex(activity, position);
        WatcherActivity.pauseVideoStatic(activity);

        if (!WatcherActivity.isChatMode(activity)) {
            // Shows a one-based position: selecting position 2 in a 5-item list formats 3 and 5
            // into the counter string.
            activity.mTvCount.setText(
                    String.format(
                            activity.getString(R.string.imgwatcher_count),
                            WatcherActivity.getCurrentPageIndex(activity) + 1,
                            WatcherActivity.getDataList(activity).size()
                    ));
        }

        WatcherActivity.updateBackgroundStatic(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
