package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity_ViewBinding;

import e.a.b_2;

public class TrendVoiceHomeActivityClickListener extends b_2 {
  public final TrendVoiceHomeActivity_ViewBinding binding;

  public final TrendVoiceHomeActivity activity;

  public TrendVoiceHomeActivityClickListener(TrendVoiceHomeActivity_ViewBinding binding,
      TrendVoiceHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Forwards each click to the activity's onViewClicked with the same view, doing nothing else
   * itself.
   */
  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }
}
