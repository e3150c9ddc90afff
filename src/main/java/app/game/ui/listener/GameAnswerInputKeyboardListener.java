package app.game.ui.listener;

import com.renverio.renverio.module.game.ui.dialog.GameAnswerInputWindow;

import g.k.a.a.b.a.c_2;
import g.k.a.a.e.b.a_2;

/**
 * Only the no-argument a() acts; every other callback is left empty.
 */
public class GameAnswerInputKeyboardListener implements c_2 {
  public final GameAnswerInputWindow window;

  public GameAnswerInputKeyboardListener(GameAnswerInputWindow window) {
    this.window = window;
  }

  /**
   * Size and panel changes need no handling for this window.
   */
  @Override
  public void a(a_2 panel, boolean portrait, int oldWidth, int oldHeight, int width, int height) {

  }

  @Override
  public void a(a_2 panel) {

  }

  @Override
  public void b() {

  }

  // Closes the window once neither keyboard nor panel is shown
  @Override
  public void a() {
    window.dismiss();
  }
}
