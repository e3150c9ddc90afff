/*
 * Watches the diary publish request and keeps the activity's submitting flag and loading UI in
 * step with it. onStart registers the subscription and sets submitting. Success shows a toast and
 * closes the screen with RESULT_OK, and an API error shows the message and clears the flag.
 */
package app.diary.listeners;

import android.app.Activity;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.diary.ui.CouplingDiaryPublishActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.ui.toast.ToastUtils;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class CouplingDiaryPublishSubscriber extends ResponseObserver<ResponseBean> {
    public final CouplingDiaryPublishActivity activity;

    public CouplingDiaryPublishSubscriber(CouplingDiaryPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        super.onSuccess(bean);
        activity.dismissLoading();
        ToastUtils.showInfo(activity.getString(R.string.str_coupling_diary_publish_subscriber));
        // The flag is cleared before finish, so it is already false while the screen closes.
        CouplingDiaryPublishActivity.setSubmitting(activity, false);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        // Adding the subscription to the activity's disposables lets the activity dispose of it
        // along with its other subscriptions.
        activity.disposables.add(disposable);
        activity.showSubmitting();
        // Set once the loading UI is up; both exit paths below set it back to false.
        CouplingDiaryPublishActivity.setSubmitting(activity, true);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        activity.dismissLoading();
        // The toast is a fixed prefix string followed by the exception's message.
        String msg = activity.getString(R.string.str_msg)
                + e.getMessage();
        ToastUtils.showWarning(msg);
        CouplingDiaryPublishActivity.setSubmitting(activity, false);
    }
}
