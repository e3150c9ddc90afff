/*
 * Another debounced listener that routes accepted clicks on its bound view to
 * TrendDetailActivity.onViewClicked. The activity's handler tells the views apart, because the
 * clicked view is passed through.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendDetailActivityClickListener2 extends DebouncingOnClickListener {
  public final TrendDetailActivity_ViewBinding binding;

  public final TrendDetailActivity activity;

  public TrendDetailActivityClickListener2(TrendDetailActivity_ViewBinding binding, TrendDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid repeat taps are filtered by the base class before this forward runs.
    activity.onViewClicked(view);
  }
}
