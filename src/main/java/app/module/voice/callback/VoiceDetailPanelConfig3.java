/*
 * Gives the panel switching library the sizing rules for the panel opened by R.id.panel_draw in
 * VoiceDetailActivity. It matches the emoji and voice configs in this package except for the panel
 * id it returns.
 */
package app.module.voice.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import com.effective.android.panel.interfaces.PanelHeightMeasurer;

/**
 * Draw panel config. Height comes from mPanelHeight on each call, and synchronizeKeyboardHeight() always returns false.
 */
public class VoiceDetailPanelConfig3 implements PanelHeightMeasurer {
    public final VoiceDetailActivity activity;

    public VoiceDetailPanelConfig3(VoiceDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public int getTargetPanelDefaultHeight() {
        return activity.mPanelHeight;
    }

    @Override
    public boolean synchronizeKeyboardHeight() {
        return false;
    }

    @Override
    public int getPanelTriggerId() {
        return R.id.panel_draw;
    }
}
