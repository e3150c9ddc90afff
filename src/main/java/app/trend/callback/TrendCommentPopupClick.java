/*
 * Sends debounced taps inside the comment popup window to its onViewClicked with the tapped view,
 * leaving the window to branch on which child was hit.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendCommentPopupClick extends DebouncingOnClickListener {
  public final TrendCommentPopupWindow_ViewBinding binding;

  public final TrendCommentPopupWindow window;

  public TrendCommentPopupClick(TrendCommentPopupWindow_ViewBinding binding,
                                TrendCommentPopupWindow window) {
    this.binding = binding;
    this.window = window;
  }

  /**
   * Runs only for taps that the ButterKnife base class lets through its debounce.
   */
  @Override
  public void doClick(View view) {
    window.onViewClicked(view);
  }
}
