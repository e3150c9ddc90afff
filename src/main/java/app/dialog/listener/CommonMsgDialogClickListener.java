/*
 * Forwards taps on a CommonMsgDialog view to the dialog once Butterknife's debouncing has let them
 * through, so double taps do not fire twice.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.CommonMsgDialog;
import com.renverio.renverio.widget.dialog.CommonMsgDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class CommonMsgDialogClickListener extends DebouncingOnClickListener {
  public final CommonMsgDialog_ViewBinding binding;
  public final CommonMsgDialog dialog;

  public CommonMsgDialogClickListener(CommonMsgDialog_ViewBinding binding, CommonMsgDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The exact view that was pressed goes to the dialog, so its shared handler can branch on it.
    dialog.onViewClicked(view);
  }
}
