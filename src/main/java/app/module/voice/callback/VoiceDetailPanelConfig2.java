package app.module.voice.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import g.k.a.a.b.b_2;

/**
 * Voice panel config. Height follows mPanelHeight on each call, and b() always returns false.
 */
public class VoiceDetailPanelConfig2 implements b_2 {
    public final VoiceDetailActivity activity;

    public VoiceDetailPanelConfig2(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public int a() {
        return activity.mPanelHeight;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public int c() {
        return R.id.panel_voice;
    }
}
