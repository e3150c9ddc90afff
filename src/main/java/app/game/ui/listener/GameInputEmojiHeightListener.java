package app.game.ui.listener;

import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;

import g.k.a.a.b.b_2;

/**
 * Both panels report the same window.mPanelHeight, so they open at one height.
 */
public class GameInputEmojiHeightListener implements b_2 {
  public final GameInputWindow window;

  public GameInputEmojiHeightListener(GameInputWindow window) {
    this.window = window;
  }

  @Override
  public boolean b() {
    return false;
  }

  // View that opens this panel
  @Override
  public int c() {
    return window.mIvBottomEmoji.getId();
  }

  @Override
  public int a() {
    return window.mPanelHeight;
  }
}
