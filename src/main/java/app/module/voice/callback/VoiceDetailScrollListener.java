/*
 * Fades the top bar of VoiceDetailActivity from transparent to white as the page scrolls, and
 * shows the title near the end of the fade. Each scroll adds dy to the activity's running offset,
 * and the fraction is that offset's absolute value divided by the maximum offset.
 */
package app.module.voice.callback;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class VoiceDetailScrollListener extends RecyclerView.OnScrollListener {

    public final VoiceDetailActivity activity;

    public VoiceDetailScrollListener(VoiceDetailActivity activity){
        this.activity =activity;

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        VoiceDetailActivity.setScrollOffset(activity, VoiceDetailActivity.getScrollOffset(activity) + dy);
        float fraction = Math.abs(Math.abs(VoiceDetailActivity.getScrollOffset(activity)) * 1.0f / VoiceDetailActivity.getMaxScrollOffset(activity));
        // Past the maximum, the bar is plain white and the title keeps whatever visibility it last
        // had.
        if (fraction > 1) {
            activity.mLayoutBar.setBackgroundColor(Color.WHITE);
        } else {
            // For example, a maximum of 500 and an offset of 450 give 0.9. The colour is then 90%
            // of the way to white, and because 0.9 is above 0.8 the title shows.
            int color = (int) VoiceDetailActivity.getArgbEvaluator(activity).evaluate(fraction, Color.TRANSPARENT, Color.WHITE);
            activity.mLayoutBar.setBackgroundColor(color);

            if (fraction > 0.8f) {
                VoiceDetailActivity.setTitleVisible(activity, true);
            } else {
                VoiceDetailActivity.setTitleVisible(activity, false);
            }
        }
    }

}
