/*
 * Routes long presses in the comment header to the header view's own onLongClick and hands back
 * its result.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView;
import com.renverio.renverio.module.trend.ui.TrendCommentHeaderView_ViewBinding;

public class TrendCommentHeaderLongClick implements View.OnLongClickListener {
  public final TrendCommentHeaderView_ViewBinding binding;

  public final TrendCommentHeaderView view;

  public TrendCommentHeaderLongClick(TrendCommentHeaderView_ViewBinding binding,
                                     TrendCommentHeaderView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * Returning true tells Android the press was consumed, so no ordinary click is delivered after
   * it.
   */
  @Override
  public boolean onLongClick(View view) {
    return this.view.onLongClick(view);
  }
}
