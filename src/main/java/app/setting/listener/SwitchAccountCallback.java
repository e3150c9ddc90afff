/*
 * Finishes the account switch that AccountChildLoginObserver starts. On success it hides loading,
 * shows the success toast, refreshes the adapter and the account state, and posts
 * EVENT_TYPE_SWITCH_ACCOUNT; on failure it hides loading and shows the failure toast.
 */
package app.setting.listener;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.renverio.renverio.R;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.setting.ui.SettingAccountChildActivity;

import app.callback.ResultCallback;
import app.util.EventBus;

public class SwitchAccountCallback implements ResultCallback<LoginInfo> {
  public final AccountChildLoginObserver owner;
  public SwitchAccountCallback(AccountChildLoginObserver owner){
    this.owner = owner;
  }
  @Override
  public void onSuccess(LoginInfo data) {
    owner.activity.dismissLoading();
    owner.activity.showToastRes(R.string.login_success);
    SettingAccountChildActivity.getAdapter(owner.activity).notifyDataSetChanged();
    SettingAccountChildActivity.reloadAccountState(owner.activity);
    // The switch event is posted last, after this screen has refreshed itself.
    EventBus.getInstance().post(new Event("EVENT_TYPE_SWITCH_ACCOUNT"));
  }

  @Override
  public void onError(Throwable throwable) {
    owner.activity.dismissLoading();
    owner.activity.showToastRes(R.string.login_fail);
  }
}
