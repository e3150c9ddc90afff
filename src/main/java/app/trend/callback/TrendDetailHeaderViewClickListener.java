package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

import e.a.b_2;

/**
 * Routes clicks from a bound view to TrendDetailHeaderView.onViewClicked, passing the clicked view
 * through.
 */
public class TrendDetailHeaderViewClickListener extends b_2 {
  public final TrendDetailHeaderView_ViewBinding binding;

  public final TrendDetailHeaderView view;

  public TrendDetailHeaderViewClickListener(TrendDetailHeaderView_ViewBinding binding,
      TrendDetailHeaderView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void a(View view) {
    this.view.onViewClicked(view);
  }
}
