/*
 * Another debounced click listener for the comment popup; like the other popup listeners, it
 * passes the tapped view to the window's onViewClicked.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendCommentPopupClickHandler extends DebouncingOnClickListener {
  public final TrendCommentPopupWindow_ViewBinding binding;

  public final TrendCommentPopupWindow window;

  public TrendCommentPopupClickHandler(TrendCommentPopupWindow_ViewBinding binding,
                                       TrendCommentPopupWindow window) {
    this.binding = binding;
    this.window = window;
  }

  /**
   * Because the tapped view is passed through, one onViewClicked can serve every child this
   * listener is attached to.
   */
  @Override
  public void doClick(View view) {
    window.onViewClicked(view);
  }
}
