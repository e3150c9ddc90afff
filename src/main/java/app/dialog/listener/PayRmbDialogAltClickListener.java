/*
 * Delivers clicks on a PayRmbDialog view to the dialog's onViewClicked(View), after
 * DebouncingOnClickListener has discarded rapid repeats.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.PayRmbDialog;
import com.renverio.renverio.widget.dialog.PayRmbDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PayRmbDialogAltClickListener extends DebouncingOnClickListener {
  public final PayRmbDialog_ViewBinding binding;
  public final PayRmbDialog dialog;

  public PayRmbDialogAltClickListener(PayRmbDialog_ViewBinding binding, PayRmbDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The dialog receives the tapped view itself and resolves the action from it.
    dialog.onViewClicked(view);
  }
}
