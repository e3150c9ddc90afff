package app.room.dialog.listener;

import com.renverio.renverio.module.room.ui.dialog.RoomInputWindow;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;

public class InputWindowPanelListener implements OnPanelChangeListener {
    public final RoomInputWindow window;

    public InputWindowPanelListener(RoomInputWindow window) {
        this.window = window;
    }

    /**
     * Panel size and position changes need no icon update, so this callback does nothing.
     */
    @Override
    public void onPanelSizeChange(IPanelView panel, boolean isFloating, int w, int h, int keyboardHeight, int oldTop) {

    }

    @Override
    public void onPanel(IPanelView panel) {
        // The icon of the panel being shown is highlighted
        window.mIvBottomEmoji.setImageResource(panel == window.mPanelEmoji ? 2131624983 : 2131624982);
        // The TTS icon has three states: highlighted while its panel shows, and otherwise one of
        // two images depending on whether the TTS panel is checked.
        window.mIvBottomTts.setImageResource(panel == window.mPanelTts ? 2131624983 : window.mPanelTts.isChecked() ? 2131231141 : 2131231142);
    }

    @Override
    public void onNone() {
        // Both icons return to their idle images before the window is dismissed.
        window.mIvBottomEmoji.setImageResource(2131624982);
        window.mIvBottomTts.setImageResource(window.mPanelTts.isChecked() ? 2131231141 : 2131231142);
        window.dismiss();
    }

    @Override
    public void onKeyboard() {
        // This is the same icon reset as above, but here the window stays open.
        window.mIvBottomEmoji.setImageResource(2131624982);
        window.mIvBottomTts.setImageResource(window.mPanelTts.isChecked() ? 2131231141 : 2131231142);
    }
}
