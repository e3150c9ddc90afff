/*
 * Same forwarding as GameWerewolfBuyDelayClickListener: debounced clicks reach
 * GameWerewolfBuyDelayDialog's onClick with their view.
 */
package app.game.ui.listener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameWerewolfBuyDelayDialog;
import com.renverio.renverio.module.game.ui.dialog.GameWerewolfBuyDelayDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GameWerewolfBuyDelayClickListener2 extends DebouncingOnClickListener {
  public final GameWerewolfBuyDelayDialog_ViewBinding binding;

  public final GameWerewolfBuyDelayDialog dialog;

  public GameWerewolfBuyDelayClickListener2(GameWerewolfBuyDelayDialog_ViewBinding binding,
      GameWerewolfBuyDelayDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's debounce flag is static, so this click briefly blocks clicks on every
    // debounced view until the next main-thread pass.
    dialog.onClick(view);
  }
}
