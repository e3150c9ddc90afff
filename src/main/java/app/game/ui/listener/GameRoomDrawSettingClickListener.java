/*
 * Forwards debounced clicks with their view to the room draw setting dialog; ButterKnife's base
 * class drops repeat clicks until it re-enables.
 */
package app.game.ui.listener;

import android.view.View;

import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog;
import com.renverio.renverio.module.game.ui.dialog.GameRoomDrawSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GameRoomDrawSettingClickListener extends DebouncingOnClickListener {
  public final GameRoomDrawSettingDialog_ViewBinding binding;

  public final GameRoomDrawSettingDialog dialog;

  public GameRoomDrawSettingClickListener(GameRoomDrawSettingDialog_ViewBinding binding,
      GameRoomDrawSettingDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // Given the view, one dialog handler can serve several buttons and branch on which one fired.
    dialog.onViewClicked(view);
  }
}
