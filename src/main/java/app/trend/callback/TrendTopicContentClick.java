/*
 * Routes debounced taps on the topic content screen to the activity's onViewClicked together with
 * the tapped view.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicContentActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendTopicContentClick extends DebouncingOnClickListener {
  public final TrendTopicContentActivity_ViewBinding binding;

  public final TrendTopicContentActivity activity;

  public TrendTopicContentClick(TrendTopicContentActivity_ViewBinding binding,
                                TrendTopicContentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Runs once per accepted tap; the ButterKnife base class filters out taps that arrive during its
   * debounce.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
