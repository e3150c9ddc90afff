package app.chat.callback;

import android.view.View;

/**
 * Shows a tips view of the recent chats for a while; RecentFragmentHideRunnable hides it again.
 */
public class TipsViewController {
    public final View tipsView;
    public final RecentFragmentHideRunnable hideTask = new RecentFragmentHideRunnable(this);

    public TipsViewController(View tipsView) {
        this.tipsView = tipsView;
    }

    /** Shows the tips and hides them after durationMs; a new call restarts the time. */
    public void show(long durationMs) {
        tipsView.removeCallbacks(hideTask);
        tipsView.setVisibility(View.VISIBLE);
        tipsView.postDelayed(hideTask, durationMs);
    }

    public static View getTipsView(TipsViewController controller) {
        return controller.tipsView;
    }
}
