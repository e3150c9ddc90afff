/*
 * Sends debounced clicks from its bound view to TrendReleaseActivity.onViewClicked. The view rides
 * along, so one activity method serves every release control.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendReleaseActivity;
import com.renverio.renverio.module.trend.ui.TrendReleaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendReleaseClickListener6 extends DebouncingOnClickListener {
  public final TrendReleaseActivity_ViewBinding binding;

  public final TrendReleaseActivity activity;

  public TrendReleaseClickListener6(TrendReleaseActivity_ViewBinding binding, TrendReleaseActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This forward runs only after the base class has accepted the click.
    activity.onViewClicked(view);
  }
}
