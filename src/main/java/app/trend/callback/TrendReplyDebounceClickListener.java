package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

import e.a.b_2;

public class TrendReplyDebounceClickListener extends b_2 {
  public final TrendReplyActivity_ViewBinding binding;

  public final TrendReplyActivity activity;

  public TrendReplyDebounceClickListener(TrendReplyActivity_ViewBinding binding,
      TrendReplyActivity activity) {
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
