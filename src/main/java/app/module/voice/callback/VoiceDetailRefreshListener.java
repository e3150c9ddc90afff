package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class VoiceDetailRefreshListener extends g_2 {
    public final VoiceDetailActivity activity;

    public VoiceDetailRefreshListener(VoiceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * a() reloads via refreshComments, and b() calls loadComments with true. Neither calls super,
     * unlike VoiceGroupRefreshListener.
     */
    @Override
    public void a(j_2 refreshLayout) {
        VoiceDetailActivity.refreshComments(activity);
    }

    @Override
    public void b(j_2 refreshLayout) {
        VoiceDetailActivity.loadComments(activity, true);
    }
}
