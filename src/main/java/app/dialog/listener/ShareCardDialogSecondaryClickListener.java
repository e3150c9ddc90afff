/*
 * Connects one more ShareCardDialog view to the shared onViewClicked(View), with quick repeat taps
 * suppressed by the base class.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.ShareCardDialog;
import com.renverio.renverio.widget.dialog.ShareCardDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ShareCardDialogSecondaryClickListener extends DebouncingOnClickListener {
  public final ShareCardDialog_ViewBinding binding;
  public final ShareCardDialog dialog;

  public ShareCardDialogSecondaryClickListener(ShareCardDialog_ViewBinding binding, ShareCardDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The pressed view goes to the dialog so it can distinguish this source from the other two.
    dialog.onViewClicked(view);
  }
}
