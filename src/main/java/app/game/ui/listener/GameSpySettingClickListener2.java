/*
 * Same forwarding as GameSpySettingClickListener: debounced clicks reach the spy setting dialog's
 * onViewClicked with their view.
 */
package app.game.ui.listener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GameSpySettingClickListener2 extends DebouncingOnClickListener {
  public final GameSpySettingDialog_ViewBinding binding;

  public final GameSpySettingDialog dialog;

  public GameSpySettingClickListener2(GameSpySettingDialog_ViewBinding binding,
      GameSpySettingDialog dialog) {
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
