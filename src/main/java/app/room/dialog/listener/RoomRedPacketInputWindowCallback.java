/*
 * Ties the red packet input window to a panel-switching library's state callbacks. The window is
 * closed as soon as the library reports its none state.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketInputWindow;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;

/**
 * Callback for the red packet input window. Only onNone() acts; the other methods do nothing.
 */
public class RoomRedPacketInputWindowCallback implements OnPanelChangeListener {
    public final RoomRedPacketInputWindow window;


    public RoomRedPacketInputWindowCallback(RoomRedPacketInputWindow window) {

        this.window = window;
    }

    @Override
    public void onNone() {
        // onNone is the state with neither the keyboard nor a panel showing. So hiding the
        // keyboard without opening a panel closes the whole input window.
        window.dismiss();
    }

    @Override
    public void onKeyboard() {

    }

    @Override
    public void onPanel(IPanelView displayable) {

    }

    @Override
    public void onPanelSizeChange(IPanelView displayable, boolean flag, int i2, int i3, int i4, int i5) {

    }
}
