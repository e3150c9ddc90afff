/*
 * Debounced click handler for reply activity views, routing every accepted click to onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendReplyViewClickListener extends DebouncingOnClickListener {
  public final TrendReplyActivity_ViewBinding binding;

  public final TrendReplyActivity activity;

  public TrendReplyViewClickListener(TrendReplyActivity_ViewBinding binding,
      TrendReplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The tapped view is forwarded so onViewClicked can branch on it.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
