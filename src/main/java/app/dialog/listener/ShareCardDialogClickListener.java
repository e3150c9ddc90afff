/*
 * Forwards taps on a ShareCardDialog view to the dialog's click handler after Butterknife's
 * debounce has filtered double taps.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.ShareCardDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ShareCardDialogClickListener extends DebouncingOnClickListener {
  public final ShareCardDialog_ViewBinding binding;
  public final ShareCardDialog dialog;

  public ShareCardDialogClickListener(ShareCardDialog_ViewBinding binding, ShareCardDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // Handing over the source view lets the single onViewClicked tell the dialog's clickable views
    // apart.
    dialog.onViewClicked(view);
  }
}
