/*
 * Click relay for a new-user item view: each tap that survives ButterKnife's debounce goes to the
 * view's onViewClicked with the tapped child.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendNewUserView;
import com.renverio.renverio.module.trend.ui.TrendNewUserView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendNewUserViewClickListener extends DebouncingOnClickListener {
  public final TrendNewUserView_ViewBinding binding;

  public final TrendNewUserView view;

  public TrendNewUserViewClickListener(TrendNewUserView_ViewBinding binding, TrendNewUserView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * this.view names the bound item; the bare parameter is the child that received the tap.
   */
  @Override
  public void doClick(View view) {
    this.view.onViewClicked(view);
  }
}
