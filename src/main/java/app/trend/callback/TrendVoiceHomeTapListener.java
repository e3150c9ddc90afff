/*
 * Debounced click handler for voice home views; accepted clicks go to onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendVoiceHomeTapListener extends DebouncingOnClickListener {
  public final TrendVoiceHomeActivity_ViewBinding binding;

  public final TrendVoiceHomeActivity activity;

  public TrendVoiceHomeTapListener(TrendVoiceHomeActivity_ViewBinding binding,
      TrendVoiceHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called only once the debounce has let the click through.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
