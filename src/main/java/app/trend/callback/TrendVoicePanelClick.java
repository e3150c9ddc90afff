package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendVoicePanelView;
import com.renverio.renverio.module.trend.ui.TrendVoicePanelView_ViewBinding;

import e.a.b_2;

public class TrendVoicePanelClick extends b_2 {
  public final TrendVoicePanelView_ViewBinding binding;

  public final TrendVoicePanelView view;

  public TrendVoicePanelClick(TrendVoicePanelView_ViewBinding binding, TrendVoicePanelView view) {
    this.binding = binding;
    this.view = view;
  }

  /**
   * onViewClicked takes no argument here, so the received view is dropped and every source
   * triggers the same action.
   */
  @Override
  public void a(View view) {
    this.view.onViewClicked();
  }
}
