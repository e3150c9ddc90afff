package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity_ViewBinding;

import e.a.b_2;

public class TrendVoiceLikeClickListener extends b_2 {
  public final TrendVoiceLikeActivity_ViewBinding binding;

  public final TrendVoiceLikeActivity activity;

  public TrendVoiceLikeClickListener(TrendVoiceLikeActivity_ViewBinding binding,
      TrendVoiceLikeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Routes every click it receives straight to the activity's onViewClicked, passing the same view
   * unchanged.
   */
  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }
}
