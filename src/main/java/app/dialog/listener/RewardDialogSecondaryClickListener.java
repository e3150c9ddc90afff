/*
 * Sends debounced clicks from another RewardDialog view into the same onViewClicked(View) used by
 * the other reward listeners.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.dialog.RewardDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RewardDialogSecondaryClickListener extends DebouncingOnClickListener {
  public final RewardDialog_ViewBinding binding;
  public final RewardDialog dialog;

  public RewardDialogSecondaryClickListener(RewardDialog_ViewBinding binding, RewardDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The dialog receives the view and tells this source apart by it.
    dialog.onViewClicked(view);
  }
}
