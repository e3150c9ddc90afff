/*
 * Observes the request that submits profile info: on start it marks the activity as submitting and
 * keeps the subscription, on success it logs, reports a registration event when applicable and
 * opens the main screen in a fresh task, and on API error it clears submitting and logs the error.
 */
package app.login.callbacks;

import android.content.Intent;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.login.ui.LoginSetInfoActivity;

import app.data.EventReporter;
import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.session.AppLogger;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;

public class LoginSetInfoApiSubscriber extends ResponseObserver<ResponseBean> {
    public final LoginSetInfoActivity activity;

    public LoginSetInfoApiSubscriber(LoginSetInfoActivity activity) {
        this.activity = activity;
    }


    /**
     * Submitting is set true here rather than cleared, so among this observer's methods only the
     * error path resets it to false.
     */
    @Override
    public void onSuccess(ResponseBean data) {
        super.onSuccess(data);
        AppLogger.getInstance().log("SetInfo", "Success");
        LoginSetInfoActivity.setSubmitting(this.activity, true);
        // registDone is reported only when the activity says the current flow is a registration.
        if (LoginSetInfoActivity.isRegist(this.activity)) {
            EventReporter.getInstance().report("registDone");
        }
        // CLEAR_TASK together with NEW_TASK removes the existing task's activities and makes the
        // main screen the first in a new task, started from the activity's host context.
        ARouter.getInstance().build("/main/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(LoginSetInfoActivity.getHostContext(this.activity));
    }

    /**
     * Submitting is set before d is added, so the activity is marked busy as soon as the request
     * is subscribed.
     */
    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        LoginSetInfoActivity.setSubmitting(this.activity, true);
        this.activity.disposables.add(d);
    }

    /**
     * After the base handler runs, submitting goes back to false and the error is passed to the
     * activity's logError.
     */
    @Override
    public void handleApiError(ApiException ex) {
        super.handleApiError(ex);
        LoginSetInfoActivity.setSubmitting(this.activity, false);
        this.activity.logError(ex);
    }
}
