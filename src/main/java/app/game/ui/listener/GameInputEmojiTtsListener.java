/*
 * Keeps the input window's emoji and TTS icons in step with whichever panel is shown, and closes
 * the window once neither panel nor keyboard is up. When its panel is closed, the TTS icon also
 * reflects whether the TTS view is checked.
 */
package app.game.ui.listener;

import com.renverio.renverio.module.game.ui.dialog.GameInputWindow;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.panel.TTSView;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.renverio.renverio.R;

public class GameInputEmojiTtsListener implements OnPanelChangeListener {
  public final GameInputWindow window;

  public GameInputEmojiTtsListener(GameInputWindow window) {
    this.window = window;
  }

  @Override
  public void onPanelSizeChange(IPanelView panel, boolean portrait, int oldWidth, int oldHeight, int width, int height) {

  }

  // Highlights the bottom icon of the panel that is shown
  @Override
  public void onPanel(IPanelView v) {
    // This is a reference check against the emoji panel, so any other panel, the TTS one included,
    // gets the closed emoji image.
    window.mIvBottomEmoji.setImageResource(v == window.mPanelEmoji ? R.mipmap.ic_panel_10 : R.mipmap.ic_panel_9);
    YTImageView ttsIcon = window.mIvBottomTts;
    TTSView ttsPanel = window.mPanelTts;
    // If the TTS panel is shown, it takes the open mipmap image; otherwise, say with the emoji
    // panel open, it picks one of two drawables by the checked state.
    ttsIcon.setImageResource(v != ttsPanel ? ttsPanel.isChecked() ? R.drawable.ic_panel_9 : R.drawable.ic_panel_10 : R.mipmap.ic_panel_10);
  }

  @Override
  public void onKeyboard() {
    window.mIvBottomEmoji.setImageResource(R.mipmap.ic_panel_9);
    window.mIvBottomTts.setImageResource(window.mPanelTts.isChecked() ? R.drawable.ic_panel_9 : R.drawable.ic_panel_10);
  }

  // Resets both icons and closes the window
  @Override
  public void onNone() {
    window.mIvBottomEmoji.setImageResource(R.mipmap.ic_panel_9);
    window.mIvBottomTts.setImageResource(window.mPanelTts.isChecked() ? R.drawable.ic_panel_9 : R.drawable.ic_panel_10);
    window.dismiss();
  }
}
