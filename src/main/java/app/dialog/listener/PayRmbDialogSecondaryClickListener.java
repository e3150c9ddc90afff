/*
 * Routes debounced taps from another PayRmbDialog view into the same onViewClicked(View) handler
 * as the other PayRmbDialog listeners.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.PayRmbDialog;
import com.renverio.renverio.widget.dialog.PayRmbDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PayRmbDialogSecondaryClickListener extends DebouncingOnClickListener {
  public final PayRmbDialog_ViewBinding binding;
  public final PayRmbDialog dialog;

  public PayRmbDialogSecondaryClickListener(PayRmbDialog_ViewBinding binding, PayRmbDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // Since the view is passed along, the dialog distinguishes this source from the others itself.
    dialog.onViewClicked(view);
  }
}
