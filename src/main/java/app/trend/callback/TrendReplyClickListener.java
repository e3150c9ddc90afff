package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

import e.a.b_2;

public class TrendReplyClickListener extends b_2 {
  public final TrendReplyActivity_ViewBinding binding;

  public final TrendReplyActivity activity;

  public TrendReplyClickListener(TrendReplyActivity_ViewBinding binding, TrendReplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Passes each click on to the activity's onViewClicked with the same view and nothing more.
   */
  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }
}
