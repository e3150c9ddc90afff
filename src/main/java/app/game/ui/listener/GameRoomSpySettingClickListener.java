/*
 * Forwards debounced clicks with their view to the room spy setting dialog; ButterKnife's base
 * class drops repeat clicks until it re-enables.
 */
package app.game.ui.listener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomSpySettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GameRoomSpySettingClickListener extends DebouncingOnClickListener {
  public final GameRoomSpySettingDialog_ViewBinding binding;

  public final GameRoomSpySettingDialog dialog;

  public GameRoomSpySettingClickListener(GameRoomSpySettingDialog_ViewBinding binding,
      GameRoomSpySettingDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // Passing the view lets one dialog handler serve several buttons by branching on the one
    // clicked.
    dialog.onViewClicked(view);
  }
}
