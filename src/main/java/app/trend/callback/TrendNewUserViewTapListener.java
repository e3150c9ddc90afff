/*
 * Delivers debounced taps to the new-user item view's onViewClicked, passing through whichever
 * child was tapped.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendNewUserView;
import com.renverio.renverio.module.trend.ui.TrendNewUserView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendNewUserViewTapListener extends DebouncingOnClickListener {
  public final TrendNewUserView_ViewBinding binding;

  public final TrendNewUserView view;

  public TrendNewUserViewTapListener(TrendNewUserView_ViewBinding binding, TrendNewUserView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Both fields are final, so each listener stays tied to one item view for its lifetime.
   */
  @Override
  public void doClick(View view) {
    this.view.onViewClicked(view);
  }
}
