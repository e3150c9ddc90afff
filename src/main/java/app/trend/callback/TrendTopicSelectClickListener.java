/*
 * Debounced click listener that triggers TrendTopicSelectActivity.onViewClicked whenever its bound
 * view is tapped.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicSelectActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendTopicSelectClickListener extends DebouncingOnClickListener {
  public final TrendTopicSelectActivity_ViewBinding binding;

  public final TrendTopicSelectActivity activity;

  public TrendTopicSelectClickListener(TrendTopicSelectActivity_ViewBinding binding,
      TrendTopicSelectActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, since onViewClicked takes no argument. Every view bound
    // to this listener therefore triggers the same action.
    activity.onViewClicked();
  }
}
