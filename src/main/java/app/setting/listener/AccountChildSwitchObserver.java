/*
 * Handles the reply to a child-account request that returns an AccountNewBean. On success it
 * reloads the screen's data and then opens the complete-info step for the returned user id. Unlike
 * the login observer, it never dismisses a loading indicator.
 */
package app.setting.listener;

import com.renverio.renverio.R;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.AccountNewBean;
import com.renverio.renverio.module.setting.ui.SettingAccountChildActivity;
import com.renverio.renverio.widget.dialog.CommonMsgDialog;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class AccountChildSwitchObserver extends ResponseObserver<AccountNewBean> {

    public final SettingAccountChildActivity activity;

    public AccountChildSwitchObserver(SettingAccountChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        // Registered with the activity's disposables, like the other observers of this screen.
        activity.disposables.add(d);
    }

    @Override
    public void onSuccess(AccountNewBean bean) {
        super.onSuccess(bean);
        // initData runs before goCompleteInfo, so the screen's data is reloaded before the user is
        // sent on to complete the new account.
        SettingAccountChildActivity.initData(activity);
        SettingAccountChildActivity.goCompleteInfo(activity, bean.getUserid());
    }

    @Override
    public void handleApiError(ApiException throwable) {
        super.handleApiError(throwable);
        // Errors flagged for alerting show the server message in a warm_prompt dialog; all others
        // go only to logError.
        if (throwable.getAlertError()) {
            new CommonMsgDialog(SettingAccountChildActivity.getContext(activity)).setTitle(activity.getString(R.string.warm_prompt))
                    .setContent(throwable.getMessage())
                    .show();
        } else {
            activity.logError(throwable);
        }
    }
}
