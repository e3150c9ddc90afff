/*
 * Forwards long presses on bound settings-main views to SettingMainActivity.onLongClick.
 */
package app.setting.listener;

import android.view.View;

public class MainLongClickListener implements View.OnLongClickListener {
  public final com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding binding;

  public final com.renverio.renverio.module.setting.ui.SettingMainActivity activity;

  public MainLongClickListener(
    com.renverio.renverio.module.setting.ui.SettingMainActivity_ViewBinding binding,
    com.renverio.renverio.module.setting.ui.SettingMainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View v) {
    activity.onLongClick(v);
    // Returning true marks the long press as consumed, so Android does not also deliver a normal
    // click for it.
    return true;
  }
}
