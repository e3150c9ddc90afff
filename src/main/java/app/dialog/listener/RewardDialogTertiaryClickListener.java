/*
 * Connects a further RewardDialog view to the shared click handler, with quick repeat taps
 * filtered by DebouncingOnClickListener.
 */
package app.dialog.listener;

import android.view.View;

import com.renverio.renverio.widget.dialog.RewardDialog;
import com.renverio.renverio.widget.dialog.RewardDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RewardDialogTertiaryClickListener extends DebouncingOnClickListener {
  public final RewardDialog_ViewBinding binding;
  public final RewardDialog dialog;

  public RewardDialogTertiaryClickListener(RewardDialog_ViewBinding binding, RewardDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    // The pressed view is forwarded so a single dialog method can serve all of these listeners.
    dialog.onViewClicked(view);
  }
}
