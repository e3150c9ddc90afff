package app.trend.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.trend.ui.TrendListFragment;

public class TrendListScrollListener extends RecyclerView.OnScrollListener {
    public final TrendListFragment fragment;

    public TrendListScrollListener(TrendListFragment paramTrendListFragment) {
        this.fragment = paramTrendListFragment;
    }

    @Override
    public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2) {
        super.onScrolled(paramRecyclerView, paramInt1, paramInt2);
        // Only scrolls with a positive dy are checked.
        if (paramInt2 > 0) {
            paramInt1 = TrendListFragment.getLayoutManager(this.fragment).findLastVisibleItemPosition();
            // Load the next page once when scrolling reaches five items before the end
            if ((paramInt1 == TrendListFragment.getLayoutManager(this.fragment).getItemCount() - 5) && (TrendListFragment.getTrendCount(this.fragment) != paramInt1)) {
                // Storing the triggering value stops repeated events at that value from requesting
                // again. For example, with j() at 30, only K() at 25 fires, and it fires once.
                TrendListFragment.setTrendCount(this.fragment, paramInt1);
                TrendListFragment.refreshTrends(this.fragment, true);
            }
        }
    }
}
