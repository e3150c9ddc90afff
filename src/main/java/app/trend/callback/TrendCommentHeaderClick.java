/*
 * Forwards debounced taps on the comment header to the header view's onViewClicked, passing the
 * tapped child so the header can branch on it.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;
import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendCommentHeaderClick extends DebouncingOnClickListener {
  public final TrendCommentHeaderView_ViewBinding binding;

  public final TrendCommentHeaderView view;

  public TrendCommentHeaderClick(TrendCommentHeaderView_ViewBinding binding,
                                 TrendCommentHeaderView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * ButterKnife's base class calls this only for taps that pass its debounce, so a quick double
   * tap reaches the header once.
   */
  @Override
  public void doClick(View view) {
    this.view.onViewClicked(view);
  }
}
