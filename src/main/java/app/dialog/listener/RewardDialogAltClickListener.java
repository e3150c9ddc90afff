/*
 * Relays debounced taps on a RewardDialog view to the dialog. Butterknife's base class drops rapid
 * repeat clicks.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.dialog.RewardDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RewardDialogAltClickListener extends DebouncingOnClickListener {
  public final RewardDialog_ViewBinding binding;
  public final RewardDialog dialog;

  public RewardDialogAltClickListener(RewardDialog_ViewBinding binding, RewardDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // Passing the view lets the shared onViewClicked(View) tell this source apart from the others.
    dialog.onViewClicked(view);
  }
}
