/*
 * Records the WatchPictureActivity's current page only after a swipe settles. onPageSelected
 * raises a pending flag, and the next onPageScrolled with zero offset clears it and stores the
 * position. Example: swiping from page 2 to 3 calls onPageSelected(3), then onPageScrolled(3, 0,
 * 0) stores 3.
 */
package app.chat.callback;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.chat.ui.WatchPictureActivity;

public class WatchPicturePageListener implements ViewPager.OnPageChangeListener {

    public final WatchPictureActivity activity;

    public WatchPicturePageListener(WatchPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero offset means the pager rests exactly on a page; without the pending flag,
        // ordinary settled scroll events would not change the stored position.
        if (positionOffset == 0 && WatchPictureActivity.isPendingPage(activity)) {
            WatchPictureActivity.setPendingPage(activity, false);
            WatchPictureActivity.setCurrentPosition(activity, position);
        }
    }

    @Override
    public void onPageSelected(int position) {
        WatchPictureActivity.setPendingPage(activity, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
