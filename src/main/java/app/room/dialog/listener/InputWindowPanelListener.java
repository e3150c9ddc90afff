package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;

import g.k.a.a.b.a.c_2;
import g.k.a.a.e.b.a_2;

public class InputWindowPanelListener implements c_2 {
    public final RoomInputWindow window;

    public InputWindowPanelListener(RoomInputWindow window) {
        this.window = window;
    }

    /**
     * Panel size and position changes need no icon update, so this callback does nothing.
     */
    @Override
    public void a(a_2 panel, boolean isFloating, int w, int h, int keyboardHeight, int oldTop) {

    }

    @Override
    public void a(a_2 panel) {
        // The icon of the panel being shown is highlighted
        window.mIvBottomEmoji.setImageResource(panel == window.mPanelEmoji ? 2131624983 : 2131624982);
        // The TTS icon has three states: highlighted while its panel shows, and otherwise one of
        // two images depending on whether the TTS panel is checked.
        window.mIvBottomTts.setImageResource(panel == window.mPanelTts ? 2131624983 : window.mPanelTts.isChecked() ? 2131231141 : 2131231142);
    }

    @Override
    public void a() {
        // Both icons return to their idle images before the window is dismissed.
        window.mIvBottomEmoji.setImageResource(2131624982);
        window.mIvBottomTts.setImageResource(window.mPanelTts.isChecked() ? 2131231141 : 2131231142);
        window.dismiss();
    }

    @Override
    public void b() {
        // This is the same icon reset as above, but here the window stays open.
        window.mIvBottomEmoji.setImageResource(2131624982);
        window.mIvBottomTts.setImageResource(window.mPanelTts.isChecked() ? 2131231141 : 2131231142);
    }
}
