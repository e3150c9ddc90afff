/*
 * Receives the reply after the completed account details are submitted. On success it hands the
 * account id, the submitted name, the random head and the sex back to the caller as RESULT_OK
 * extras, and then closes the screen. On error it only logs, so the screen stays open.
 */
package app.setting.listener;

import android.app.Activity;
import android.content.Intent;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class AccountCompleteResultObserver extends ResponseObserver<ResponseBean> {

    public final SettingAccountCompleteActivity activity;
    /**
     * The name given at construction is sent back as it was submitted; the field is not read
     * again.
     */
    public final String userName;

    public AccountCompleteResultObserver(SettingAccountCompleteActivity activity, String userName) {
        this.activity = activity;
        this.userName = userName;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        super.onSuccess(bean);
        Intent intent = new Intent();
        intent.putExtra("EXTRA_ACCOUNT_USER_ID", SettingAccountCompleteActivity.getAccountUserId(activity));
        intent.putExtra("EXTRA_ACCOUNT_USER_NAME", userName);
        intent.putExtra("EXTRA_ACCOUNT_USER_HEAD", SettingAccountCompleteActivity.getRandomHead(activity));
        // The sex is stored with String.valueOf, so the extra is a String and anyone reading it
        // must parse it back.
        intent.putExtra("EXTRA_ACCOUNT_USER_SEX",String.valueOf(SettingAccountCompleteActivity.getSex(activity)));
        // setResult comes before finish so that the caller receives these extras when the screen
        // closes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        activity.disposables.add(d);
    }

    @Override
    public void handleApiError(ApiException throwable) {
        super.handleApiError(throwable);
        activity.logError(throwable);
    }
}
