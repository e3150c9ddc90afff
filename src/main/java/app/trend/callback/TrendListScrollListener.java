package app.trend.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

public class TrendListScrollListener extends RecyclerView.OnScrollListener {
    public final TrendListFragment fragment;

    public TrendListScrollListener(TrendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only scrolls with a positive dy are checked.
        if (dy > 0) {
            int lastPosition = TrendListFragment.getLayoutManager(this.fragment).findLastVisibleItemPosition();
            // Load the next page once when scrolling reaches five items before the end
            if ((lastPosition == TrendListFragment.getLayoutManager(this.fragment).getItemCount() - 5) && (TrendListFragment.getTrendCount(this.fragment) != lastPosition)) {
                // Storing the triggering value stops repeated events at that value from requesting
                // again. For example, with 30 items only the last visible position 25 fires, and it fires once.
                TrendListFragment.setTrendCount(this.fragment, lastPosition);
                TrendListFragment.refreshTrends(this.fragment, true);
            }
        }
    }
}
