/*
 * Handles one topic-list page request for TrendTopicSelectActivity, and isLoadMore is fixed for
 * that request. The subscription joins the activity's disposables. A load-more response appends to
 * the adapter and ends the footer animation, while a refresh replaces the adapter data and ends
 * the header animation.
 */
package app.trend.callback;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.TopicListBean;
import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class TrendTopicSelectRequestCallback extends ResponseObserver<TopicListBean> {
  public final TrendTopicSelectActivity activity;

  public final boolean isLoadMore;

  public TrendTopicSelectRequestCallback(TrendTopicSelectActivity activity, boolean isLoadMore) {
    this.activity = activity;
    this.isLoadMore = isLoadMore;
  }

  @Override
  public void onStart(Disposable d) {
    super.onStart(d);
    // Registered with the activity so the request can be disposed with it.
    activity.disposables.add(d);
  }

  @Override
  public void onSuccess(TopicListBean data) {
    super.onSuccess(data);
    if (isLoadMore) {
      TrendTopicSelectActivity.getAdapter(activity).addData(data.getList());
      activity.mRefresh.finishLoadMore();
      // A short page triggers setEnableLoadMore(false): with 7 items it fires, with 10 it does not.
      if (data.getList().size() < 10) activity.mRefresh.setEnableLoadMore(false);
    } else {
      TrendTopicSelectActivity.getAdapter(activity).setData(data.getList());
      activity.mRefresh.finishRefresh();
    }
  }

  @Override
  public void handleApiError(ApiException e) {
    super.handleApiError(e);
    // Only the animation matching this request's mode is stopped, and the adapter data is left as
    // it was.
    if (isLoadMore) activity.mRefresh.finishLoadMore();
    else activity.mRefresh.finishRefresh();
  }
}
