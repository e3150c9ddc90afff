/*
 * Click handler for views of the comment activity: ButterKnife's DebouncingOnClickListener ignores
 * a click until the main thread re-enables clicks after the last accepted one.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendCommentBindClickListener extends DebouncingOnClickListener {
  public final TrendCommentActivity_ViewBinding binding;

  public final TrendCommentActivity activity;

  public TrendCommentBindClickListener(TrendCommentActivity_ViewBinding binding,
      TrendCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Accepted clicks go to onViewClicked, which picks the action from the view.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
