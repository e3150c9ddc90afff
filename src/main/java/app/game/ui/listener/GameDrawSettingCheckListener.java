/*
 * Passes each checked change of a compound button to the draw setting dialog, dropping the boolean
 * argument so the dialog gets only the button.
 */
package app.game.ui.listener;

import android.widget.CompoundButton;

import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameDrawSettingDialog_ViewBinding;

public class GameDrawSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final GameDrawSettingDialog_ViewBinding binding;
  public final GameDrawSettingDialog dialog;

  public GameDrawSettingCheckListener(GameDrawSettingDialog_ViewBinding binding,
      GameDrawSettingDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Android also fires this when code calls setChecked with a new value, so programmatic toggles
    // reach the dialog too.
    dialog.onCheckChange(button);
  }
}
