/*
 * Relays taps on a PayDialog view, after Butterknife's debounce, to the dialog's single click
 * handler.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.dialog.PayDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PayDialogAltClickListener extends DebouncingOnClickListener {
  public final PayDialog_ViewBinding binding;
  public final PayDialog dialog;

  public PayDialogAltClickListener(PayDialog_ViewBinding binding, PayDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // Passing the view lets onViewClicked(View) tell apart the several views that share this
    // handler.
    dialog.onViewClicked(view);
  }
}
