package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

import e.a.b_2;

public class TrendReplyBindClickListener extends b_2 {
  public final TrendReplyActivity_ViewBinding binding;

  public final TrendReplyActivity activity;

  public TrendReplyBindClickListener(TrendReplyActivity_ViewBinding binding,
      TrendReplyActivity activity) {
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
