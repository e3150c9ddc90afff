package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicPlazaActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicPlazaActivity_ViewBinding;

import e.a.b_2;

/**
 * Routes clicks from a bound view to TrendTopicPlazaActivity.onViewClicked, passing the clicked
 * view through unchanged.
 */
public class TrendTopicPlazaClickListener extends b_2 {
  public final TrendTopicPlazaActivity_ViewBinding binding;

  public final TrendTopicPlazaActivity activity;

  public TrendTopicPlazaClickListener(TrendTopicPlazaActivity_ViewBinding binding, TrendTopicPlazaActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }
}
