/*
 * Debounced click listener that forwards accepted clicks on its bound view to
 * TrendDetailHeaderView.onViewClicked. The clicked view is passed along so the header can
 * distinguish its controls.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendDetailHeaderViewClickListener extends DebouncingOnClickListener {
  public final TrendDetailHeaderView_ViewBinding binding;

  public final TrendDetailHeaderView view;

  public TrendDetailHeaderViewClickListener(TrendDetailHeaderView_ViewBinding binding,
      TrendDetailHeaderView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public void doClick(View view) {
    // this.view is the header. The parameter with the same name is the widget that was clicked.
    this.view.onViewClicked(view);
  }
}
