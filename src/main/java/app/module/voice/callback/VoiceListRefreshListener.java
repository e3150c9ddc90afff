package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceListActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Each callback runs the superclass behaviour first, then calls loadFor, with false from a and
 * true from b.
 */
public class VoiceListRefreshListener extends g_2 {
    public final VoiceListActivity activity;

    public VoiceListRefreshListener(VoiceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        VoiceListActivity.loadFor(activity, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        VoiceListActivity.loadFor(activity, true);
    }
}
