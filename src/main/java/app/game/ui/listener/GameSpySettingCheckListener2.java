/*
 * Same body as GameSpySettingCheckListener: checked changes go to the spy setting dialog with only
 * the button.
 */
package app.game.ui.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameSpySettingDialog_ViewBinding;

public class GameSpySettingCheckListener2 implements CompoundButton.OnCheckedChangeListener {
  public final GameSpySettingDialog_ViewBinding binding;
  public final GameSpySettingDialog dialog;

  public GameSpySettingCheckListener2(GameSpySettingDialog_ViewBinding binding,
      GameSpySettingDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Programmatic setChecked changes run this too, so dialog code that sets a box re-enters it.
    dialog.onCheckChange(button);
  }
}
