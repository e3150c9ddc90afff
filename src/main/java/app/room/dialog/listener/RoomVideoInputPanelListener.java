package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;

import g.k.a.a.b.a.c_2;
import g.k.a.a.e.b.a_2;

/**
 * Syncs the window's emoji button icon with panel callbacks; only the emoji panel gets the
 * alternate icon.
 */
public class RoomVideoInputPanelListener
        implements c_2 {

    public final RoomVideoInputWindow window;

    public RoomVideoInputPanelListener(RoomVideoInputWindow window) {
        this.window = window;
    }

    @Override
    public void a(a_2 panel, boolean isVisible, int x, int y, int w, int h) {

    }

    @Override
    public void a() {
        // Resets the icon to the default before closing the window.
        window.mIvBottomEmoji.setImageResource(2131624982);
        window.dismiss();
    }

    @Override
    public void b() {
        window.mIvBottomEmoji.setImageResource(2131624982);
    }

    @Override
    public void a(a_2 panel) {
        // the emoji panel gets the second icon, everything else the first
        window.mIvBottomEmoji.setImageResource(panel == window.mPanelEmoji ? 2131624983 : 2131624982);
    }
}
