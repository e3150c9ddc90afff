/*
 * Debounced click handler for the voice home activity; each accepted click is handed to
 * onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendVoiceHomeActivityClickListener extends DebouncingOnClickListener {
  public final TrendVoiceHomeActivity_ViewBinding binding;

  public final TrendVoiceHomeActivity activity;

  public TrendVoiceHomeActivityClickListener(TrendVoiceHomeActivity_ViewBinding binding,
      TrendVoiceHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Reached only for clicks that the debounce base class accepts.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
