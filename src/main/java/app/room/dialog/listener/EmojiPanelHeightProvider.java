/*
 * Gives the panel library the emoji panel's default height, taken from the room input window's
 * mPanelHeight, and the id of the emoji icon that toggles that panel.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

public class EmojiPanelHeightProvider implements PanelHeightMeasurer {
    public final RoomInputWindow window;

    public EmojiPanelHeightProvider(RoomInputWindow window) {
        this.window = window;
    }

    @Override
    public boolean synchronizeKeyboardHeight() {
        return false;
    }

    @Override
    public int getTargetPanelDefaultHeight() {
        return window.mPanelHeight;
    }

    @Override
    public int getPanelTriggerId() {
        // The trigger id links this height to the emoji icon; TtsPanelHeightProvider does the same
        // for the TTS icon.
        return window.mIvBottomEmoji.getId();
    }
}
