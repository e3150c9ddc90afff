/*
 * Forwards taps on a PrivacyDialog view to onViewClicked(View) once Butterknife's debounce lets
 * them through.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.PrivacyDialog;
import com.renverio.renverio.widget.dialog.PrivacyDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PrivacyDialogClickListener extends DebouncingOnClickListener {
  public final PrivacyDialog_ViewBinding binding;
  public final PrivacyDialog dialog;

  public PrivacyDialogClickListener(PrivacyDialog_ViewBinding binding, PrivacyDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The view is handed over unchanged, and the dialog chooses the action from it.
    dialog.onViewClicked(view);
  }
}
