/*
 * Reports the result of a send request from the postcard info screen as a toast: a fixed message
 * on success, or a prefix followed by the numeric failure code.
 */
package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendPostcardInfoActivity;

import app.callback.NoOpRequestCallback;
import com.renverio.renverio.R;

public class TrendPostcardInfoCallback extends NoOpRequestCallback<Void> {
  public final TrendPostcardInfoActivity activity;

  public TrendPostcardInfoCallback(TrendPostcardInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailed(int code) {
    super.onFailed(code);
    // Example: code 408 shows the prefix string with "408" appended.
    activity.showToast(activity.getString(R.string.str_send_message_callback) + code);
  }

  @Override
  public void onSuccess(Void result) {
    super.onSuccess(result);
    activity.showToastRes(R.string.str_send_message_callback_2);
  }
}
