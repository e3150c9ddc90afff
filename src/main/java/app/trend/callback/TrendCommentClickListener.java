/*
 * Debounced click handler for the comment activity; it routes every accepted click to the
 * activity's onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentActivity;
import com.renverio.renverio.module.trend.ui.TrendCommentActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendCommentClickListener extends DebouncingOnClickListener {
  public final TrendCommentActivity_ViewBinding binding;

  public final TrendCommentActivity activity;

  public TrendCommentClickListener(TrendCommentActivity_ViewBinding binding,
      TrendCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view is passed on unchanged so the activity can tell which control was tapped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
