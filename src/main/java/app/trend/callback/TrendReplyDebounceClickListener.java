/*
 * Debounced click handler that passes each accepted click on a reply activity view to its
 * onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendReplyDebounceClickListener extends DebouncingOnClickListener {
  public final TrendReplyActivity_ViewBinding binding;

  public final TrendReplyActivity activity;

  public TrendReplyDebounceClickListener(TrendReplyActivity_ViewBinding binding,
      TrendReplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only clicks that get past the debounce reach this call.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
