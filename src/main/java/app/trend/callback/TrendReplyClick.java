/*
 * Sends debounced taps on the trend reply screen to the activity's onViewClicked, passing the
 * tapped view along.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReplyActivity;
import com.renverio.renverio.module.trend.ui.TrendReplyActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendReplyClick extends DebouncingOnClickListener {
  public final TrendReplyActivity_ViewBinding binding;

  public final TrendReplyActivity activity;

  public TrendReplyClick(TrendReplyActivity_ViewBinding binding, TrendReplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * All branching on which view was tapped happens in the activity, not here.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
