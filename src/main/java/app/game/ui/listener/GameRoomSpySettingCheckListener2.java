/*
 * Same body as GameRoomSpySettingCheckListener, sending checked changes to the room spy setting
 * dialog with only the button.
 */
package app.game.ui.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog_ViewBinding;

public class GameRoomSpySettingCheckListener2 implements CompoundButton.OnCheckedChangeListener {
  public final GameRoomSpySettingDialog_ViewBinding binding;
  public final GameRoomSpySettingDialog dialog;

  public GameRoomSpySettingCheckListener2(GameRoomSpySettingDialog_ViewBinding binding,
      GameRoomSpySettingDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // A setChecked call that leaves the state unchanged does not reach this method.
    dialog.onCheckChange(button);
  }
}
