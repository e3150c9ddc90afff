/*
 * Forwards debounced taps on a new-user item view to that view's onViewClicked along with the
 * tapped child.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendNewUserView;
import com.renverio.renverio.module.trend.ui.TrendNewUserView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendNewUserViewClickHandler extends DebouncingOnClickListener {
  public final TrendNewUserView_ViewBinding binding;

  public final TrendNewUserView view;

  public TrendNewUserViewClickHandler(TrendNewUserView_ViewBinding binding, TrendNewUserView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * The parameter shadows the field, so this.view is the target and view is the tapped child.
   */
  @Override
  public void doClick(View view) {
    this.view.onViewClicked(view);
  }
}
