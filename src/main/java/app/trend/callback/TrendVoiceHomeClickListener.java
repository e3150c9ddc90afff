/*
 * Debounced click handler that forwards accepted clicks on voice home views to the activity's
 * onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendVoiceHomeClickListener extends DebouncingOnClickListener {
  public final TrendVoiceHomeActivity_ViewBinding binding;

  public final TrendVoiceHomeActivity activity;

  public TrendVoiceHomeClickListener(TrendVoiceHomeActivity_ViewBinding binding,
      TrendVoiceHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The view is passed on so the activity can tell which control was tapped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
