/*
 * Handles success of setting a password: a toast is shown, then the user is sent to the set-info
 * screen if info is not yet set, otherwise the main screen opens in a fresh task. The subscription
 * joins the activity's disposables, and errors are left to the base observer.
 */
package app.login.callbacks;

import android.content.Intent;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.login.ui.LoginSetPWActivity;

import app.data.net.ResponseObserver;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class LoginSetPasswordSuccessSubscriber extends ResponseObserver<ResponseBean> {
    public final LoginSetPWActivity activity;

    public LoginSetPasswordSuccessSubscriber(LoginSetPWActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(ResponseBean data) {
        super.onSuccess(data);
        activity.showToastRes(R.string.str_login_set_password_success_subscriber);
        // This activity's isRegist value is forwarded as an extra of the same name, and the early
        // return keeps the main-screen route from also firing.
        if (!LoginSetPWActivity.isSetInfo(activity)) {
            ARouter.getInstance().build("/login/set_info").withBoolean("isRegist", LoginSetPWActivity.isRegist(this.activity)).navigation();
            return;
        }
        // Reached only when info is already set; CLEAR_TASK with NEW_TASK makes the main screen
        // the first activity of a new task, started from the host context.
        ARouter.getInstance().build("/main/main").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(LoginSetPWActivity.getHostContext(this.activity));
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        this.activity.disposables.add(d);
    }

}
