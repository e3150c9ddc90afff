/*
 * Passes debounced clicks on an ActionSheetDialog view to the dialog. Butterknife's
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.ActionSheetDialog;
import com.renverio.renverio.widget.dialog.ActionSheetDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ActionSheetDialogClickListener extends DebouncingOnClickListener {
  public final ActionSheetDialog_ViewBinding binding;
  public final ActionSheetDialog dialog;

  public ActionSheetDialogClickListener(ActionSheetDialog_ViewBinding binding, ActionSheetDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is not forwarded, because the dialog's onViewClicked() takes no argument.
    dialog.onViewClicked();
  }
}
