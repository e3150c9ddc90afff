package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomVideoInputWindow;

import g.k.a.a.b.b_2;

/**
 * Reports the window's panel height and the emoji button's view id. b() always returns false.
 */
public class RoomVideoInputLayoutProvider implements b_2 {
    public final RoomVideoInputWindow window;

    public RoomVideoInputLayoutProvider(RoomVideoInputWindow window) {
        this.window = window;
    }

    @Override
    public int a() {
        return window.mPanelHeight;
    }

    @Override
    public int c() {
        return window.mIvBottomEmoji.getId();
    }

    @Override
    public boolean b() {
        return false;
    }


}
