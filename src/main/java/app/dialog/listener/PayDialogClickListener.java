/*
 * Forwards debounced PayDialog clicks to the dialog. Repeat taps that arrive too quickly are
 * dropped by the base class.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.PayDialog;
import com.renverio.renverio.widget.dialog.PayDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PayDialogClickListener extends DebouncingOnClickListener {
  public final PayDialog_ViewBinding binding;
  public final PayDialog dialog;

  public PayDialogClickListener(PayDialog_ViewBinding binding, PayDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The source view is passed through, so the dialog can decide what the click means.
    dialog.onViewClicked(view);
  }
}
