package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity_ViewBinding;

import e.a.b_2;

public class TrendVoiceHomeTapListener extends b_2 {
  public final TrendVoiceHomeActivity_ViewBinding binding;

  public final TrendVoiceHomeActivity activity;

  public TrendVoiceHomeTapListener(TrendVoiceHomeActivity_ViewBinding binding,
      TrendVoiceHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Hands every click to the activity's onViewClicked, unchanged, and does no work of its own.
   */
  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }
}
