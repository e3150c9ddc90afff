/*
 * Keeps the emoji and TTS icons at the bottom of the room input window in step with which panel is
 * open, and dismisses the window when neither a panel nor the keyboard is showing. The emoji icon
 * uses ic_panel_10 while its panel is open and ic_panel_9 otherwise. The TTS icon uses the mipmap
 * ic_panel_10 while its panel is open, and otherwise a drawable chosen by whether mPanelTts is
 * checked.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.renverio.renverio.R;

public class InputWindowPanelListener implements OnPanelChangeListener {
    public final RoomInputWindow window;

    public InputWindowPanelListener(RoomInputWindow window) {
        this.window = window;
    }

    @Override
    public void onPanelSizeChange(IPanelView panel, boolean isFloating, int w, int h, int keyboardHeight, int oldTop) {

    }

    @Override
    public void onPanel(IPanelView panel) {
        // The icon of the panel being shown is highlighted
        window.mIvBottomEmoji.setImageResource(panel == window.mPanelEmoji ? R.mipmap.ic_panel_10 : R.mipmap.ic_panel_9);
        // When another panel is open, the TTS icon falls back to its checked-state drawable, so a
        // checked TTS panel shows drawable ic_panel_9.
        window.mIvBottomTts.setImageResource(panel == window.mPanelTts ? R.mipmap.ic_panel_10 : window.mPanelTts.isChecked() ? R.drawable.ic_panel_9 : R.drawable.ic_panel_10);
    }

    @Override
    public void onNone() {
        window.mIvBottomEmoji.setImageResource(R.mipmap.ic_panel_9);
        window.mIvBottomTts.setImageResource(window.mPanelTts.isChecked() ? R.drawable.ic_panel_9 : R.drawable.ic_panel_10);
        // With no panel and no keyboard left open, the input window closes itself.
        window.dismiss();
    }

    @Override
    public void onKeyboard() {
        // Showing the keyboard resets both icons in the same way as onNone, but the window stays
        // open.
        window.mIvBottomEmoji.setImageResource(R.mipmap.ic_panel_9);
        window.mIvBottomTts.setImageResource(window.mPanelTts.isChecked() ? R.drawable.ic_panel_9 : R.drawable.ic_panel_10);
    }
}
