/*
 * Triggers a lazy load for the tab the user pages to in CouplingDiaryActivity's ViewPager. Page 1
 * loads the diary fragment and page 2 the anniversary fragment, while scroll callbacks do nothing.
 */
package app.diary.listeners;

import androidx.viewpager.widget.ViewPager;

import com.renverio.renverio.module.diary.ui.CouplingDiaryActivity;

public class CouplingDiaryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CouplingDiaryActivity activity;

    public CouplingDiaryPageChangeListener(CouplingDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 and any page above 2 match neither branch, so selecting them starts no load here.
        if (position == 1) {
            CouplingDiaryActivity.getCouplingDiaryFragment(activity).lazyLoad();
        } else if (position == 2) {
            CouplingDiaryActivity.getAnniversaryFragment(activity).lazyLoad();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
