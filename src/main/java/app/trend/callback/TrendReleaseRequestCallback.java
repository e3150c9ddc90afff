/*
 * Observes the publish or edit request started from TrendReleaseActivity. onStart adds the
 * subscription to the activity's disposables and marks the activity as submitting. On success the
 * loading dialog shows success, and the toast text depends on isEdit. A visit type of 0 also
 * stores the current time in AppPrefs. Submitting is then cleared and the activity finishes after
 * a delay. An API error shows failure, toasts the failure text followed by the exception message,
 * and clears submitting.
 */
package app.trend.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;

import app.session.AppPrefs;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.util.ResourceUtils;
import com.renverio.renverio.widget.dialog.LoadingDialog;
import app.ui.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

public class TrendReleaseRequestCallback extends ResponseObserver<ResponseBean> {
  public final TrendReleaseActivity activity;

  public final LoadingDialog loadingDialog;

  public final boolean isEdit;

  public TrendReleaseRequestCallback(TrendReleaseActivity activity, LoadingDialog loadingDialog,
      boolean isEdit) {
    this.activity = activity;
    this.loadingDialog = loadingDialog;
    this.isEdit = isEdit;
  }

  @Override
  public void onSuccess(ResponseBean response) {
    super.onSuccess(response);
    this.loadingDialog.showSuccess();
    ToastUtils.showInfo(ResourceUtils.getString(isEdit ? R.string.str_modify_trend_success : R.string.str_release_trend_success));
    if (TrendReleaseActivity.getVisitType(activity) == 0) {
      AppPrefs.getInstance().setLongValueAlt(System.currentTimeMillis());
    }
    TrendReleaseActivity.setSubmitting(activity, false);
    // The 1300 ms delay keeps the success state and toast visible before the screen closes.
    activity.runOnMainDelayed(() -> activity.finish(), 1300L);
  }

  @Override
  public void onStart(Disposable d) {
    super.onStart(d);
    // Adding the subscription lets the activity dispose an unfinished request.
    activity.disposables.add(d);
    TrendReleaseActivity.setSubmitting(activity, true);
  }

  @Override
  public void handleApiError(ApiException e) {
    super.handleApiError(e);
    loadingDialog.showFailure();
    ToastUtils.showWarning(ResourceUtils.getString(R.string.str_release_trend_fail) + e.getMessage());
    TrendReleaseActivity.setSubmitting(activity, false);
  }
}
