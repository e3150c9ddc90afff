/*
 * Relays debounced clicks on a ShareCardDialog view to the dialog's onViewClicked(View). Rapid
 * repeats are discarded by DebouncingOnClickListener.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.ShareCardDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ShareCardDialogAltClickListener extends DebouncingOnClickListener {
  public final ShareCardDialog_ViewBinding binding;
  public final ShareCardDialog dialog;

  public ShareCardDialogAltClickListener(ShareCardDialog_ViewBinding binding, ShareCardDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The tapped view is passed unchanged, so the dialog can decide the action from it.
    dialog.onViewClicked(view);
  }
}
