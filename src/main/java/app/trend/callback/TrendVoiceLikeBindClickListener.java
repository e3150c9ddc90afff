/*
 * Debounced click handler for the voice like activity; every accepted click reaches onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity;
import com.renverio.renverio.module.trend.ui.TrendVoiceLikeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendVoiceLikeBindClickListener extends DebouncingOnClickListener {
  public final TrendVoiceLikeActivity_ViewBinding binding;

  public final TrendVoiceLikeActivity activity;

  public TrendVoiceLikeBindClickListener(TrendVoiceLikeActivity_ViewBinding binding,
      TrendVoiceLikeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The tapped view is forwarded unchanged so the activity can pick the action.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
