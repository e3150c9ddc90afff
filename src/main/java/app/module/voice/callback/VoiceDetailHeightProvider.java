/*
 * Tells the panel library how far the view R.id.rv_comments should scroll when a panel opens: the
 * panel height minus the activity's top offset. For example, a 600 panel with a top offset of 200
 * scrolls 400.
 */
package app.module.voice.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import com.effective.android.panel.interfaces.ContentScrollMeasurer;

public class VoiceDetailHeightProvider implements ContentScrollMeasurer {

    public final VoiceDetailActivity activity;

    public VoiceDetailHeightProvider(VoiceDetailActivity activity){
        this.activity =activity;
    }

    @Override
    public int getScrollDistance(int panelHeight) {
        return panelHeight - VoiceDetailActivity.getTopOffset(activity);
    }

    @Override
    public int getScrollViewId() {
        return R.id.rv_comments;
    }


}
