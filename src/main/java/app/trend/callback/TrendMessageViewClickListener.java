/*
 * Debounced click handler that forwards each accepted click on a message activity view to
 * onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendMessageActivity;
import com.renverio.renverio.module.trend.ui.TrendMessageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendMessageViewClickListener extends DebouncingOnClickListener {
  public final TrendMessageActivity_ViewBinding binding;

  public final TrendMessageActivity activity;

  public TrendMessageViewClickListener(TrendMessageActivity_ViewBinding binding,
      TrendMessageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only for clicks the debounce lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
