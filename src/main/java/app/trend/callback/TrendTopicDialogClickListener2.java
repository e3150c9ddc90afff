/*
 * Second debounced bridge into TrendTopicDialog.onViewClicked. The clicked view is forwarded
 * unchanged for the dialog to dispatch on.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;
import com.renverio.renverio.module.trend.ui.TrendTopicDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TrendTopicDialogClickListener2 extends DebouncingOnClickListener {
  public final TrendTopicDialog_ViewBinding binding;

  public final TrendTopicDialog dialog;

  public TrendTopicDialogClickListener2(TrendTopicDialog_ViewBinding binding, TrendTopicDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // Only clicks the debouncing superclass lets through reach the dialog.
    dialog.onViewClicked(view);
  }
}
