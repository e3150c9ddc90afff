package app.trend.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.renverio.renverio.module.trend.ui.TrendRewardActivity;

public class TrendRewardPagingScrollListener extends RecyclerView.OnScrollListener {
  public final TrendRewardActivity activity;

  public TrendRewardPagingScrollListener(TrendRewardActivity activity) {
    this.activity = activity;
  }

  /**
   * Only downward scrolls (dy > 0) are checked. Example: with getItemCount() at 40, the load fires when findLastVisibleItemPosition()
   * is 35; storing 35 blocks another load at 35.
   */
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (dy > 0) {
      int _last_item = TrendRewardActivity.getLayoutManager(activity).findLastVisibleItemPosition();
      int _item_count = TrendRewardActivity.getLayoutManager(activity).getItemCount();
      // Load the next page once, when the fifth item from the end becomes the last visible one
      if (_last_item == _item_count - 5 && TrendRewardActivity.getLastLoadPosition(activity) != (double)_last_item) {
        TrendRewardActivity.setLastLoadPosition(activity, (double)_last_item);
        TrendRewardActivity.loadRewards(activity, true);
      }
    }
  }
}
