package app.setting.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the view given to doClick on to SettingMainActivity.onViewClicked, the one handler shared by
 * all MainClickListener classes.
 */
public class MainClickListener02 extends DebouncingOnClickListener {
  public final com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding binding;

  public final com.renverio.renverio.module.setting.ui.SettingMainActivity activity;

  public MainClickListener02(
    com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding binding,
    com.renverio.renverio.module.setting.ui.SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}
