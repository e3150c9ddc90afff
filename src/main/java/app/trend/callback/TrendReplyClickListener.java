/*
 * Debounced click handler for reply activity views; each accepted click goes to onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendReplyClickListener extends DebouncingOnClickListener {
  public final TrendReplyActivity_ViewBinding binding;

  public final TrendReplyActivity activity;

  public TrendReplyClickListener(TrendReplyActivity_ViewBinding binding, TrendReplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs only when the debounce has accepted the click.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
