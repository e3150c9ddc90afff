/*
 * Reacts to panel switches in the room video input window. Opening the keyboard or a panel updates
 * the bottom emoji button's icon. Closing both the keyboard and every panel also dismisses the
 * window. Size changes are ignored.
 */
package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;
import com.renverio.renverio.R;

public class RoomVideoInputPanelListener
        implements OnPanelChangeListener {

    public final RoomVideoInputWindow window;

    public RoomVideoInputPanelListener(RoomVideoInputWindow window) {
        this.window = window;
    }

    @Override
    public void onPanelSizeChange(IPanelView panel, boolean isVisible, int x, int y, int w, int h) {

    }

    @Override
    public void onNone() {
        // Reached when neither the keyboard nor a panel is showing; the icon is reset before the
        // window is closed.
        window.mIvBottomEmoji.setImageResource(R.mipmap.ic_panel_9);
        window.dismiss();
    }

    @Override
    public void onKeyboard() {
        // The keyboard uses the same icon as the closed state, so only the emoji panel shows a
        // different one.
        window.mIvBottomEmoji.setImageResource(R.mipmap.ic_panel_9);
    }

    @Override
    public void onPanel(IPanelView panel) {
        // the emoji panel gets the second icon, everything else the first
        window.mIvBottomEmoji.setImageResource(panel == window.mPanelEmoji ? R.mipmap.ic_panel_10 : R.mipmap.ic_panel_9);
    }
}
