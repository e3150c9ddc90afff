/*
 * Tracks the list's running vertical scroll in the activity and turns it into a ratio of the cover
 * height. That ratio drives the top bar's background from a blended color up to solid white, and
 * switches the bar's dark mode once the ratio passes 0.8.
 */
package app.module.voice.callback;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;

public class VoiceGroupDetailScrollListener extends RecyclerView.OnScrollListener {
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailScrollListener(VoiceGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is only the change since the last callback, so the running total is kept in the
        // activity; for example, scrolls of 120 then -20 leave 100.
        VoiceGroupDetailActivity.setScrollY(activity, VoiceGroupDetailActivity.getScrollY(activity) + dy);
        // With a cover height of 400 and a scroll total of 100, this gives 0.25; any value above 1
        // makes the bar plain white.
        float distance = Math.abs(Math.abs(VoiceGroupDetailActivity.getScrollY(activity)) * 1.f / VoiceGroupDetailActivity.getCoverHeight(activity));
        if (distance > 1) {
            activity.mLayoutBar.setBackgroundColor(Color.WHITE);
        } else {
            // Fade the bar from transparent to white while the cover scrolls away
            int color = (int) VoiceGroupDetailActivity.getHelper(activity).evaluate(distance, 0, -1);
            activity.mLayoutBar.setBackgroundColor(color);
            if (distance > 0.8f) {
                VoiceGroupDetailActivity.setBarDark(activity, true);
            } else {
                VoiceGroupDetailActivity.setBarDark(activity, false);
            }
        }
    }
}
