/*
 * Scroll listener that plays the SVGA animations of a SvgaTestActivity list while it is at rest.
 * Idle calls startAnimationsOf; dragging, settling or any other state calls stopAnimationsOf. Both
 * get the activity and the list.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.base.SvgaTestActivity;

public class SvgaScrollListener extends RecyclerView.OnScrollListener {

    public final SvgaTestActivity activity;

    public SvgaScrollListener(SvgaTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                SvgaTestActivity.startAnimationsOf(activity, recyclerView);
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
            // default shares the stop branch, so any unknown state also stops the animations.
            default:
                SvgaTestActivity.stopAnimationsOf(activity, recyclerView);
        }
    }
}
