package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailActivity;
import com.renverio.renverio.module.trend.ui.TrendDetailActivity_ViewBinding;

import e.a.b_2;

/**
 * Routes clicks from a bound view to TrendDetailActivity.onViewClicked, passing the clicked view
 * through unchanged.
 */
public class TrendDetailActivityClickListener2 extends b_2 {
  public final TrendDetailActivity_ViewBinding binding;

  public final TrendDetailActivity activity;

  public TrendDetailActivityClickListener2(TrendDetailActivity_ViewBinding binding, TrendDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }
}
