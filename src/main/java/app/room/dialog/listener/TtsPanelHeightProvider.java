package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;

import g.k.a.a.b.b_2;

public class TtsPanelHeightProvider implements b_2 {
    public final RoomInputWindow window;

    public TtsPanelHeightProvider(RoomInputWindow window) {
        this.window = window;
    }

    @Override
    public boolean b() {
        return false;
    }

    /**
     * Returns the window's single mPanelHeight, which the emoji panel also uses, so both panels
     * open at the same height.
     */
    @Override
    public int a() {
        return window.mPanelHeight;
    }

    /**
     * Ties this panel to the TTS icon through that view's id.
     */
    @Override
    public int c() {
        return window.mIvBottomTts.getId();
    }
}
