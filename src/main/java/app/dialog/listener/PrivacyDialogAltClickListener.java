/*
 * Sends debounced clicks on a PrivacyDialog view to the dialog. Rapid repeat taps are filtered
 * before doClick runs.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.PrivacyDialog;
import com.renverio.renverio.widget.dialog.PrivacyDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PrivacyDialogAltClickListener extends DebouncingOnClickListener {
  public final PrivacyDialog_ViewBinding binding;
  public final PrivacyDialog dialog;

  public PrivacyDialogAltClickListener(PrivacyDialog_ViewBinding binding, PrivacyDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is forwarded so the dialog's single handler knows which control fired.
    dialog.onViewClicked(view);
  }
}
