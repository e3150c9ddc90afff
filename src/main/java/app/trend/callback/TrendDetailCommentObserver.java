/*
 * Handles the response to posting a comment on the trend detail screen: on success it resets the
 * comment input and reply state and reloads the list, and on an API error it logs the failure.
 */
package app.trend.callback;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.CommentListBean;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class TrendDetailCommentObserver extends ResponseObserver<ResponseBean> {
  public final TrendDetailActivity activity;

  /**
   * When true, a successful post also clears the recorded voice clip.
   */
  public final boolean clearInput;

  public TrendDetailCommentObserver(TrendDetailActivity activity, boolean clearInput) {
    this.activity = activity;
    this.clearInput = clearInput;
  }

  /**
   * Collecting the subscription in the activity's disposables lets the activity dispose the
   * request along with its other work.
   */
  @Override
  public void onStart(Disposable disposable) {
    super.onStart(disposable);
    activity.disposables.add(disposable);
  }

  @Override
  public void onSuccess(ResponseBean result) {
    super.onSuccess(result);
    activity.showToastRes(R.string.str_trend_detail_comment_observer);
    activity.etComment.setText("");
    activity.etComment.setHint(R.string.str_hint_5);
    activity.ivCommentEmoji.setSelected(false);
    activity.ivCommentVoice.setSelected(false);
    // The reply target is cleared and the pending items emptied before reloading, so the refreshed
    // list and the next post start from an empty input state.
    TrendDetailActivity.setReplyComment(activity, (CommentListBean.CommentBean)null);
    TrendDetailActivity.getPendingItems(activity).clear();
    TrendDetailActivity.reloadComments(activity);
    if (clearInput) {
      TrendDetailActivity.setVoicePath(activity, "");
      TrendDetailActivity.setVoiceDuration(activity, 0);
      activity.mPanelVoice.resetRecord();
    }
  }

  @Override
  public void handleApiError(ApiException error) {
    super.handleApiError(error);
    activity.logError(error);
  }
}
