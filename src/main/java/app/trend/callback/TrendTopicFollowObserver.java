/*
 * Updates a topic's follow state after the server accepts a follow or unfollow request, flipping
 * the local flag and then setting the toast, button selection and label from the new value.
 */
package app.trend.callback;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.TopicBean;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class TrendTopicFollowObserver extends ResponseObserver<ResponseBean> {
  public final TrendTopicContentActivity activity;

  public final TopicBean bean;

  public TrendTopicFollowObserver(TrendTopicContentActivity activity, TopicBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void onStart(Disposable disposable) {
    super.onStart(disposable);
    activity.disposables.add(disposable);
  }

  @Override
  public void onSuccess(ResponseBean result) {
    super.onSuccess(result);
    // The flag is flipped before it is read, so every line below sees the new state: false becomes
    // true, which shows the follow toast and selects the button.
    bean.setFollow(!bean.isFollow());
    activity.showToastRes(bean.isFollow() ? R.string.str_follow_request_callback : R.string.str_action_unfollow);
    activity.mTvFollow.setSelected(bean.isFollow());
    activity.mTvFollow.setText(bean.isFollow() ? R.string.str_trend_topic_follow_observer : R.string.str_action_follow);
  }

  /**
   * On an API error only the base handling runs; bean and the button are left unchanged.
   */
  @Override
  public void handleApiError(ApiException error) {
    super.handleApiError(error);
  }
}
