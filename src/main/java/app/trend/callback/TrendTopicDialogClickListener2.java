package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;
import com.renverio.renverio.module.trend.ui.TrendTopicDialog_ViewBinding;

import e.a.b_2;

/**
 * Routes clicks from a bound view to TrendTopicDialog.onViewClicked, passing the clicked view
 * through.
 */
public class TrendTopicDialogClickListener2 extends b_2 {
  public final TrendTopicDialog_ViewBinding binding;

  public final TrendTopicDialog dialog;

  public TrendTopicDialogClickListener2(TrendTopicDialog_ViewBinding binding, TrendTopicDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void a(View view) {
    dialog.onViewClicked(view);
  }
}
