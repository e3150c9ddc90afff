package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

import e.a.b_2;

public class TrendReplyClick extends b_2 {
  public final TrendReplyActivity_ViewBinding binding;

  public final TrendReplyActivity activity;

  public TrendReplyClick(TrendReplyActivity_ViewBinding binding, TrendReplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Passes the received view on so the activity's onViewClicked can tell which view it came from.
   */
  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }
}
