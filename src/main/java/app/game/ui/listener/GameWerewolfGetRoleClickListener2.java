/*
 * Same forwarding as GameWerewolfGetRoleClickListener: debounced clicks reach
 * GameWerewolfGetRoleDialog's onClick with their view.
 */
package app.game.ui.listener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameWerewolfGetRoleDialog;
import com.renverio.renverio.module.game.ui.dialog.GameWerewolfGetRoleDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GameWerewolfGetRoleClickListener2 extends DebouncingOnClickListener {
  public final GameWerewolfGetRoleDialog_ViewBinding binding;

  public final GameWerewolfGetRoleDialog dialog;

  public GameWerewolfGetRoleClickListener2(GameWerewolfGetRoleDialog_ViewBinding binding,
      GameWerewolfGetRoleDialog dialog) {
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
