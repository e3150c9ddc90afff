/*
 * Observes the submit of a reply. onStart registers the request with the activity and shows the
 * submitting state; success shows a toast, hides loading, sets RESULT_OK and finishes; an API
 * error logs and hides loading, leaving the screen open to try again.
 */
package app.trend.callback;

import android.app.Activity;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class TrendReplySaveCallback extends ResponseObserver<ResponseBean> {
    public final TrendReplyActivity activity;

    public TrendReplySaveCallback(TrendReplyActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseBean data) {
        super.onSuccess(data);
        activity.showToastRes(R.string.send_success);
        activity.dismissLoading();
        // RESULT_OK is set before finish so the screen that opened this one receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        activity.disposables.add(d);
        activity.showSubmitting();
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        activity.logError(e);
        activity.dismissLoading();
    }
}
