package app.game.ui.listener;

import com.renverio.renverio.module.game.ui.dialog.GameAnswerInputWindow;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;

/**
 * Only onNone() acts; every other callback is left empty.
 */
public class GameAnswerInputKeyboardListener implements OnPanelChangeListener {
  public final GameAnswerInputWindow window;

  public GameAnswerInputKeyboardListener(GameAnswerInputWindow window) {
    this.window = window;
  }

  /**
   * Size and panel changes need no handling for this window.
   */
  @Override
  public void onPanelSizeChange(IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height) {

  }

  @Override
  public void onPanel(IPanelView panel) {

  }

  @Override
  public void onKeyboard() {

  }

  // Closes the window once neither keyboard nor panel is shown
  @Override
  public void onNone() {
    window.dismiss();
  }
}
