/*
 * Gives the panel library the TTS panel's default height, taken from the room input window's
 * mPanelHeight, and the id of the TTS icon that toggles that panel.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

public class TtsPanelHeightProvider implements PanelHeightMeasurer {
    public final RoomInputWindow window;

    public TtsPanelHeightProvider(RoomInputWindow window) {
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
        // The trigger id links this height to the TTS icon; the emoji panel uses the same
        // mPanelHeight through EmojiPanelHeightProvider.
        return window.mIvBottomTts.getId();
    }
}
