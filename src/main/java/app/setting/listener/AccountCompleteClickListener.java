package app.setting.listener;

import android.view.View;

import e.a.b_2;

/**
 * Passes the view given to a() on to SettingAccountCompleteActivity.onViewClicked, which handles
 * every bound view of that screen.
 */
public class AccountCompleteClickListener extends b_2 {
  public final com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity_ViewBinding binding;

  public final com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity activity;

  public AccountCompleteClickListener(
    com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity_ViewBinding binding,
    com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View v) {
    this.activity.onViewClicked(v);
  }
}
