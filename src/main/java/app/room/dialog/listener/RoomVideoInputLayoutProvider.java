/*
 * Gives the panel library the size and trigger for the video input window's emoji panel, reading
 * both from fields of the window each time the library asks.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

/**
 * Reports the window's panel height and the emoji button's view id. synchronizeKeyboardHeight() always returns false.
 */
public class RoomVideoInputLayoutProvider implements PanelHeightMeasurer {
    public final RoomVideoInputWindow window;

    public RoomVideoInputLayoutProvider(RoomVideoInputWindow window) {
        this.window = window;
    }

    @Override
    public int getTargetPanelDefaultHeight() {
        // Read on each call, so a change to mPanelHeight on the window takes effect the next time
        // the library asks.
        return window.mPanelHeight;
    }

    @Override
    public int getPanelTriggerId() {
        // mIvBottomEmoji must already be bound when the library asks, otherwise getId() has no
        // view to call on.
        return window.mIvBottomEmoji.getId();
    }

    @Override
    public boolean synchronizeKeyboardHeight() {
        return false;
    }


}
