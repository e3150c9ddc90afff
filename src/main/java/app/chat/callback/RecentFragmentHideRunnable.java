/*
 * Sets the controller's tips view to GONE when run; posting this task is what delays the hiding.
 */
package app.chat.callback;

import android.view.View;

/**
 * 隐藏提示视图的任务
 */

public class RecentFragmentHideRunnable implements Runnable {

    public final TipsViewController target;

    public RecentFragmentHideRunnable(TipsViewController target) {
        this.target = target;
    }

    @Override
    public void run() {
        TipsViewController.getTipsView(target).setVisibility(View.GONE);
    }

}
