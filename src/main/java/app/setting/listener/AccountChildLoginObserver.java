/*
 * Handles the reply to a login request made from the child-account screen. On success it starts a
 * second login through LoginRepository.loginIm, and SwitchAccountCallback reports that login's
 * outcome back to the same activity. This observer dismisses the loading indicator only on an API
 * error.
 */
package app.setting.listener;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.LoginBean;
import com.renverio.renverio.module.setting.ui.SettingAccountChildActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.login.api.LoginRepository;

import io.reactivex.disposables.Disposable;

public class AccountChildLoginObserver extends ResponseObserver<LoginBean>{

    public final SettingAccountChildActivity activity;

    public AccountChildLoginObserver(SettingAccountChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        // The subscription is added to the activity's disposables, so the activity holds it with
        // its other requests.
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(LoginBean bean) {
        super.onSuccess(bean);
        // Loading stays on screen here; SwitchAccountCallback dismisses it whether this second
        // login succeeds or fails.
        LoginRepository.getInstance().loginIm(new SwitchAccountCallback(this));
    }


    @Override
    public void handleApiError(ApiException throwable) {
        super.handleApiError(throwable);
        activity.dismissLoading();
        // getAlertError decides the path: a dialog titled warm_prompt with the server message, or
        // only logError with nothing shown to the user.
        if (throwable.getAlertError()) {
            new CommonMsgDialog(SettingAccountChildActivity.getContext(activity)).setTitle(activity.getString(R.string.warm_prompt))
                    .setContent(throwable.getMessage())
                    .show();
        } else {
            activity.logError(throwable);
        }
    }
}
