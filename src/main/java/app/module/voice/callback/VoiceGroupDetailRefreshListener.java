package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Both callbacks forward to static helpers on the activity; the listener keeps no state of its
 * own.
 */
public class VoiceGroupDetailRefreshListener extends g_2 {
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailRefreshListener(VoiceGroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        VoiceGroupDetailActivity.refreshGroup(activity);
    }

    /**
     * Loads voices with true, while the other callback calls refreshGroup and loads no voices
     * here.
     */
    @Override
    public void b(j_2 refreshLayout) {
        VoiceGroupDetailActivity.loadVoicesFor(activity, true);
    }
}
