package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity_ViewBinding;

import e.a.b_2;

public class TrendCommentBindClickListener extends b_2 {
  public final TrendCommentActivity_ViewBinding binding;

  public final TrendCommentActivity activity;

  public TrendCommentBindClickListener(TrendCommentActivity_ViewBinding binding,
      TrendCommentActivity activity) {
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
