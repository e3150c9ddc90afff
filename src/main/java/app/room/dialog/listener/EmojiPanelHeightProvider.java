package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;

import g.k.a.a.b.b_2;

/**
 * Ties the emoji panel to the emoji icon by view id and gives it the same shared height as the TTS
 * panel.
 */
public class EmojiPanelHeightProvider implements b_2 {
    public final RoomInputWindow window;

    public EmojiPanelHeightProvider(RoomInputWindow window) {
        this.window = window;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public int a() {
        return window.mPanelHeight;
    }

    @Override
    public int c() {
        return window.mIvBottomEmoji.getId();
    }
}
