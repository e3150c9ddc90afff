package app.setting.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes the view given to doClick on to SettingLiveQualityActivity.onViewClicked, which handles every
 * bound view of that screen.
 */
public class LiveQualityClickListener extends DebouncingOnClickListener {
  public final com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity_ViewBinding binding;

  public final com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity activity;

  public LiveQualityClickListener(
    com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity_ViewBinding binding,
    com.renverio.renverio.module.setting.ui.SettingLiveQualityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    this.activity.onViewClicked(v);
  }
}
