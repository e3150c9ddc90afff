/*
 * Routes debounced clicks to CommonMsgDialog.onViewClicked(View). DebouncingOnClickListener
 * discards rapid repeat taps before calling doClick.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CommonMsgDialogAltClickListener extends DebouncingOnClickListener {
  public final CommonMsgDialog_ViewBinding binding;
  public final CommonMsgDialog dialog;

  public CommonMsgDialogAltClickListener(CommonMsgDialog_ViewBinding binding, CommonMsgDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // Handing over the tapped view lets one dialog method serve every view this listener is
    // attached to.
    dialog.onViewClicked(view);
  }
}
