/*
 * Sets the pager's scroll state to 0 first, then calls populate, so populate runs with that state
 * already in place.
 */
package app.module.common;

import com.renverio.renverio.widget.VerticalViewPager;

/**
 * 页面滚动引起的恢复运行
 */
public class PagerResetRunnable implements Runnable {
    public final VerticalViewPager pager;

    public PagerResetRunnable(VerticalViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        VerticalViewPager.setScrollState(pager, 0);
        pager.populate();
    }
}
