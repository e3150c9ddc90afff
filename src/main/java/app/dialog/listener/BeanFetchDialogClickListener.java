/*
 * Sends clicks on a BeanFetchDialog view to the dialog's handler. The Butterknife base class
 * filters out quick repeat taps before doClick is reached.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.BeanFetchDialog;
import com.renverio.renverio.widget.dialog.BeanFetchDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BeanFetchDialogClickListener extends DebouncingOnClickListener {
  public final BeanFetchDialog_ViewBinding binding;
  public final BeanFetchDialog dialog;

  public BeanFetchDialogClickListener(BeanFetchDialog_ViewBinding binding, BeanFetchDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // Nothing about the source view reaches the dialog, since onViewClicked() here has no
    // parameter.
    dialog.onViewClicked();
  }
}
