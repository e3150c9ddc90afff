/*
 * Loads the gift list page by page through the activity's page counter. A refresh resets the
 * counter to 1 and reloads, and load-more increments it before loading, so callLoadGiftList reads
 * the number set here.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Refresh listener for the gift list. onRefresh fetches the first page again.
 */
public class TrendVoiceHomeRefreshListener extends SimpleMultiPurposeListener {
  public final TrendVoiceHomeActivity activity;

  public TrendVoiceHomeRefreshListener(TrendVoiceHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    // Resetting to 1 makes a pull-to-refresh fetch the first page no matter how far paging had
    // gone.
    TrendVoiceHomeActivity.setGiftPageNo(activity, 1);
    TrendVoiceHomeActivity.callLoadGiftList(activity);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    super.onLoadMore(refreshLayout);
    // The counter must advance before the call: if page 2 was last loaded, it becomes 3 and
    // callLoadGiftList then runs with 3.
    TrendVoiceHomeActivity.incrementGiftPageNo(activity);
    TrendVoiceHomeActivity.callLoadGiftList(activity);
  }
}
