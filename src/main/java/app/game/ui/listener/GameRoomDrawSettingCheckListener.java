/*
 * Forwards checked changes of a compound button to the room draw setting dialog's onCheckChange,
 * dropping the boolean so the dialog reads the state from the button.
 */
package app.game.ui.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog_ViewBinding;

public class GameRoomDrawSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final GameRoomDrawSettingDialog_ViewBinding binding;
  public final GameRoomDrawSettingDialog dialog;

  public GameRoomDrawSettingCheckListener(GameRoomDrawSettingDialog_ViewBinding binding,
      GameRoomDrawSettingDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Fires for setChecked calls that change state as well as for user taps.
    dialog.onCheckChange(button);
  }
}
