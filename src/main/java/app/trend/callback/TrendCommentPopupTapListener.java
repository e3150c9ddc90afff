/*
 * Relays taps on the comment popup, after ButterKnife's debounce, to the window's onViewClicked,
 * handing over the tapped view unchanged.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendCommentPopupTapListener extends DebouncingOnClickListener {
  public final TrendCommentPopupWindow_ViewBinding binding;

  public final TrendCommentPopupWindow window;

  public TrendCommentPopupTapListener(TrendCommentPopupWindow_ViewBinding binding,
                                      TrendCommentPopupWindow window) {
    this.binding = binding;
    this.window = window;
  }

  /**
   * window is final and set once in the constructor, so every tap goes to the same popup instance.
   */
  @Override
  public void doClick(View view) {
    window.onViewClicked(view);
  }
}
