package app.setting.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the view given to doClick on to SettingAccountCompleteActivity.onViewClicked, which handles
 * every bound view of that screen.
 */
public class AccountCompleteClickListener extends DebouncingOnClickListener {
  public final com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity_ViewBinding binding;

  public final com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity activity;

  public AccountCompleteClickListener(
    com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity_ViewBinding binding,
    com.renverio.renverio.module.setting.ui.SettingAccountCompleteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}
