/*
 * Keeps the selected state of the comment bar's draw, voice and emoji icons in step with the panel
 * library. When a panel opens, only the icon for that panel is selected. When everything closes or
 * the keyboard shows, all three are deselected.
 */
package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;

public class VoiceDetailPanelSwitchListener implements OnPanelChangeListener {

    public final VoiceDetailActivity activity;

    public VoiceDetailPanelSwitchListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNone() {
        activity.mIvCommentDraw.setSelected(false);
        activity.mIvCommentVoice.setSelected(false);
        activity.mIvCommentEmoji.setSelected(false);
    }

    /**
     * This does the same as onNone(), leaving all three icons deselected.
     */
    @Override
    public void onKeyboard() {
        activity.mIvCommentDraw.setSelected(false);
        activity.mIvCommentVoice.setSelected(false);
        activity.mIvCommentEmoji.setSelected(false);
    }

    @Override
    public void onPanel(IPanelView panel) {
        // Panels are matched by reference, so a panel that is none of mPanelDraw, mPanelVoice or
        // mPanelEmoji leaves all three icons deselected.
        activity.mIvCommentDraw.setSelected(panel == activity.mPanelDraw);
        activity.mIvCommentVoice.setSelected(panel == activity.mPanelVoice);
        activity.mIvCommentEmoji.setSelected(panel == activity.mPanelEmoji);
    }

    @Override
    public void onPanelSizeChange(IPanelView panel,
                  boolean isShowing,
                  int width,
                  int height,
                  int oldWidth,
                  int oldHeight) {

    }
}
