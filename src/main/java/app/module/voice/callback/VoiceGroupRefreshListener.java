package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceGroupActivity;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

public class VoiceGroupRefreshListener extends g_2 {

    public final VoiceGroupActivity activity;

    public VoiceGroupRefreshListener(VoiceGroupActivity activity){
        this.activity =activity;
    }

    /**
     * super runs first. Then a() fetches groups with false and b() with true.
     */
    @Override
    public void a(j_2 refreshLayout) {
        super.a(refreshLayout);
        VoiceGroupActivity.fetchGroups(activity, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        super.b(refreshLayout);
        VoiceGroupActivity.fetchGroups(activity, true);
    }

}
