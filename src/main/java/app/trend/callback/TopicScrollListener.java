package app.trend.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;

/**
 * TrendTopicContentFragment
 */
public class TopicScrollListener extends RecyclerView.OnScrollListener {

    public final TrendTopicContentFragment fragment;

    public TopicScrollListener(TrendTopicContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls can trigger a load.
        if (dy > 0) {
            int lastVisible = TrendTopicContentFragment.getLayoutManager(fragment).findLastVisibleItemPosition();
            // Load more once, when the list is scrolled to five items before its end
            if (lastVisible == TrendTopicContentFragment.getLayoutManager(fragment).getItemCount() - 5 && TrendTopicContentFragment.getSavedOffset(fragment) != lastVisible) {
                // Remembering the position stops repeated scroll events at the same item from
                // loading twice. If getItemCount() returns 30, a load fires once when findLastVisibleItemPosition() is 25.
                TrendTopicContentFragment.setSavedOffset(fragment, (double) lastVisible);
                TrendTopicContentFragment.requestTrends(fragment, true);
            }
        }
    }
}
