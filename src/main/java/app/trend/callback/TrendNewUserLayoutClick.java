/*
 * Passes debounced taps on the new-user layout to its onViewClicked, which takes no arguments, so
 * the tapped view is not forwarded.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendNewUserLayout;
import com.renverio.renverio.module.trend.ui.TrendNewUserLayout_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendNewUserLayoutClick extends DebouncingOnClickListener {
  public final TrendNewUserLayout_ViewBinding binding;

  public final TrendNewUserLayout layout;

  public TrendNewUserLayoutClick(TrendNewUserLayout_ViewBinding binding, TrendNewUserLayout layout) {
    this.binding = binding;
    this.layout = layout;
  }

  /**
   * Every tap that passes the debounce ends in the same call, whichever child was hit.
   */
  @Override
  public void doClick(View view) {
    layout.onViewClicked();
  }
}
