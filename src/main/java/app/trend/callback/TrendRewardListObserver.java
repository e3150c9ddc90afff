/*
 * Applies one page of reward-list results to the reward screen: a refresh replaces the adapter
 * data and a load-more appends, while errors adjust the page counter and close the matching
 * refresh or load-more indicator.
 */
package app.trend.callback;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.RewardListBean;
import com.renverio.renverio.module.trend.ui.TrendRewardActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class TrendRewardListObserver extends ResponseObserver<RewardListBean> {
  public final TrendRewardActivity activity;

  /**
   * Chooses the append and finishLoadMore path when true and the replace and finishRefresh path
   * when false, for both success and error.
   */
  public final boolean loadMore;

  public TrendRewardListObserver(TrendRewardActivity activity, boolean loadMore) {
    this.activity = activity;
    this.loadMore = loadMore;
  }

  @Override
  public void onStart(Disposable disposable) {
    super.onStart(disposable);
    activity.disposables.add(disposable);
  }

  /**
   * loadMore appends and calls finishLoadMore() on mRefresh; otherwise the list is replaced and finishRefresh() is called.
   */
  @Override
  public void onSuccess(RewardListBean result) {
    super.onSuccess(result);
    if (loadMore) {
      TrendRewardActivity.getAdapter(activity).addData(result.getList());
      activity.mRefresh.finishLoadMore();
    } else {
      TrendRewardActivity.getAdapter(activity).setData(result.getList());
      activity.mRefresh.finishRefresh();
    }
    // A page shorter than 20 items means there is nothing more to load
    if (result.getList().size() < 20) {
      // Example: a page of 12 sets no-more-data, while a full page of 20 skips this call; the flag
      // is never set back to false here.
      activity.mRefresh.setNoMoreData(true);
    }
  }

  @Override
  public void handleApiError(ApiException error) {
    super.handleApiError(error);
    activity.showApiError(error);
    // A failed load-more calls decreasePage so the page counter steps back one, while a failed
    // refresh sets it to 1; either way the matching indicator is finished.
    if (loadMore) {
      TrendRewardActivity.decreasePage(activity);
      activity.mRefresh.finishLoadMore();
    } else {
      TrendRewardActivity.setPage(activity, 1);
      activity.mRefresh.finishRefresh();
    }
  }
}
