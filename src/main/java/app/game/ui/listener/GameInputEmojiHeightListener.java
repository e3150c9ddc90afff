/*
 * Sizes the input window's emoji panel for the panel library, naming the bottom emoji icon as its
 * trigger and the window's stored panel height as its default.
 */
package app.game.ui.listener;

import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

public class GameInputEmojiHeightListener implements PanelHeightMeasurer {
  public final GameInputWindow window;

  public GameInputEmojiHeightListener(GameInputWindow window) {
    this.window = window;
  }

  @Override
  public boolean synchronizeKeyboardHeight() {
    // False declines syncing this panel to the keyboard height, so the default height below is
    // used.
    return false;
  }

  // View that opens this panel
  @Override
  public int getPanelTriggerId() {
    return window.mIvBottomEmoji.getId();
  }

  @Override
  public int getTargetPanelDefaultHeight() {
    return window.mPanelHeight;
  }
}
