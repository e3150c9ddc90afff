package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;

import app.callback.NoOpRequestCallback;

public class TrendPostcardInfoCallback extends NoOpRequestCallback<Void> {
  public final TrendPostcardInfoActivity activity;

  public TrendPostcardInfoCallback(TrendPostcardInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * The numeric failure code is appended to the resource message, so users see which code failed.
   */
  @Override
  public void onFailed(int code) {
    super.onFailed(code);
    activity.showToast(activity.getString(2131823399) + code);
  }

  @Override
  public void onSuccess(Void result) {
    super.onSuccess(result);
    activity.showToastRes(2131823400);
  }
}
