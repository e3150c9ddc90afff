/*
 * Hooks a PayRmbDialog view to the dialog's click handler. Butterknife's debouncing keeps a quick
 * double tap from being handled twice.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.PayRmbDialog;
import com.renverio.renverio.widget.dialog.PayRmbDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PayRmbDialogClickListener extends DebouncingOnClickListener {
  public final PayRmbDialog_ViewBinding binding;
  public final PayRmbDialog dialog;

  public PayRmbDialogClickListener(PayRmbDialog_ViewBinding binding, PayRmbDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // Forwards the pressed view unchanged, so one handler can cover several views.
    dialog.onViewClicked(view);
  }
}
