package app.setting.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the view given to doClick on to SettingAccountLogoutActivity.onViewClicked, shared by all six
 * Logout click listeners.
 */
public class LogoutClickListener05 extends DebouncingOnClickListener {
  public final com.renverio.renverio.module.setting.ui.SettingAccountLogoutActivity_ViewBinding binding;

  public final com.renverio.renverio.module.setting.ui.SettingAccountLogoutActivity activity;

  public LogoutClickListener05(
    com.renverio.renverio.module.setting.ui.SettingAccountLogoutActivity_ViewBinding binding,
    com.renverio.renverio.module.setting.ui.SettingAccountLogoutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}
