/*
 * Forwards clicks on a RewardDialog view to the dialog's handler once the debounce has passed
 * them.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.dialog.RewardDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RewardDialogClickListener extends DebouncingOnClickListener {
  public final RewardDialog_ViewBinding binding;
  public final RewardDialog dialog;

  public RewardDialogClickListener(RewardDialog_ViewBinding binding, RewardDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The tapped view goes through as is, and the dialog decides what to do with it.
    dialog.onViewClicked(view);
  }
}
