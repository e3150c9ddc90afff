/*
 * Another debounced tap relay on the topic content screen, sending each accepted tap and the
 * tapped view to the activity's onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendTopicContentTapListener extends DebouncingOnClickListener {
  public final TrendTopicContentActivity_ViewBinding binding;

  public final TrendTopicContentActivity activity;

  public TrendTopicContentTapListener(TrendTopicContentActivity_ViewBinding binding,
                                      TrendTopicContentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Decisions about the tapped view are made in the activity; this method only forwards.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
