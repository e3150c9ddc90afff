/*
 * Forwards debounced taps on the voice panel to its no-argument onViewClicked, so which child was
 * tapped is not passed on.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoicePanelView;
import com.renverio.renverio.module.trend.ui.TrendVoicePanelView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendVoicePanelClick extends DebouncingOnClickListener {
  public final TrendVoicePanelView_ViewBinding binding;

  public final TrendVoicePanelView view;

  public TrendVoicePanelClick(TrendVoicePanelView_ViewBinding binding, TrendVoicePanelView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * this.view is the panel; the tapped view parameter is not forwarded.
   */
  @Override
  public void doClick(View view) {
    this.view.onViewClicked();
  }
}
