/*
 * Same forwarding as GameSettingClickListener: debounced clicks reach the setting dialog's
 * onViewClicked with their view.
 */
package app.game.ui.listener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GameSettingClickListener2 extends DebouncingOnClickListener {
  public final GameSettingDialog_ViewBinding binding;

  public final GameSettingDialog dialog;

  public GameSettingClickListener2(GameSettingDialog_ViewBinding binding, GameSettingDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The base class's static debounce flag briefly blocks clicks on every debounced view after
    // this one.
    dialog.onViewClicked(view);
  }
}
