/*
 * A second long-click bridge into TrendDetailHeaderView.onLongClick, passing the pressed view and
 * returning the header's boolean as its own result.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView;
import com.renverio.renverio.module.trend.ui.TrendDetailHeaderView_ViewBinding;

public class TrendDetailHeaderLongClickListener2 implements View.OnLongClickListener {
  public final TrendDetailHeaderView_ViewBinding binding;

  public final TrendDetailHeaderView view;

  public TrendDetailHeaderLongClickListener2(TrendDetailHeaderView_ViewBinding binding,
      TrendDetailHeaderView view) {
    this.binding = binding;
    this.view = view;
  }

  @Override
  public boolean onLongClick(View view) {
    // this.view is the header, while the bare view is the pressed widget. A true result consumes
    // the event, so no normal click follows.
    return this.view.onLongClick(view);
  }
}
