/*
 * Relays debounced taps on the floating trend player to its onViewClicked, passing the tapped
 * child so the player can branch on which one was hit.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendPlayerFloatView;
import com.renverio.renverio.module.trend.ui.TrendPlayerFloatView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendPlayerFloatClick extends DebouncingOnClickListener {
  public final TrendPlayerFloatView_ViewBinding binding;

  public final TrendPlayerFloatView view;

  public TrendPlayerFloatClick(TrendPlayerFloatView_ViewBinding binding, TrendPlayerFloatView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * this.view is the player; the parameter is the child that was tapped.
   */
  @Override
  public void doClick(View view) {
    this.view.onViewClicked(view);
  }
}
