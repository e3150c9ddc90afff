/*
 * Debounced click listener for TrendTopicPlazaActivity that forwards each accepted click, together
 * with the clicked view, to the activity's onViewClicked so one handler can serve several
 * controls.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicPlazaActivity;
import com.renverio.renverio.module.trend.ui.TrendTopicPlazaActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendTopicPlazaClickListener extends DebouncingOnClickListener {
  public final TrendTopicPlazaActivity_ViewBinding binding;

  public final TrendTopicPlazaActivity activity;

  public TrendTopicPlazaClickListener(TrendTopicPlazaActivity_ViewBinding binding, TrendTopicPlazaActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps in quick succession are filtered by the base class before this line.
    activity.onViewClicked(view);
  }
}
