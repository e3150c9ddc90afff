/*
 * On each scroll of the comment list, measures the gap between the bottom of the last laid-out
 * child and the inner bottom of activity.mRvComment, and stores it through setInputOffset. For
 * example, a height of 1000, bottom padding of 20 and a last child bottom of 900 give 980 - 900 =
 * 80. The value goes negative when that child reaches past the padding.
 */
package app.module.voice.callback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

public class VoiceDetailCommentScrollListener extends RecyclerView.OnScrollListener {

    public final VoiceDetailActivity activity;

    public VoiceDetailCommentScrollListener(VoiceDetailActivity activity){
        this.activity =activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final int childCount = recyclerView.getChildCount();
            // With no children nothing is stored, so the previous offset stays.
            if (childCount > 0) {
                View view = recyclerView.getChildAt(childCount - 1);
                int bottom = view.getBottom();
                int parentBottom = activity.mRvComment.getHeight() - activity.mRvComment.getPaddingBottom();
                int offset = parentBottom - bottom;
                VoiceDetailActivity.setInputOffset(activity, offset);
            }
        }
    }

}
