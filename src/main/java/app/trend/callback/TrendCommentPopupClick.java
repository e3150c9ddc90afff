package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow;
import com.renverio.renverio.module.trend.ui.TrendCommentPopupWindow_ViewBinding;

import e.a.b_2;

public class TrendCommentPopupClick extends b_2 {
  public final TrendCommentPopupWindow_ViewBinding binding;

  public final TrendCommentPopupWindow window;

  public TrendCommentPopupClick(TrendCommentPopupWindow_ViewBinding binding,
                                TrendCommentPopupWindow window) {
    this.binding = binding;
    this.window = window;
  }

  /**
   * Passes the received view through so the popup window's onViewClicked can tell which of its
   * views was used.
   */
  @Override
  public void a(View view) {
    window.onViewClicked(view);
  }
}
