package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceHomeCollectVoiceFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * Like the group listener: a calls loadFor with false, b with true, and no state is kept here.
 */
public class VoiceHomeCollectVoiceRefreshListener extends g_2 {
    public final VoiceHomeCollectVoiceFragment fragment;

    public VoiceHomeCollectVoiceRefreshListener(VoiceHomeCollectVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        VoiceHomeCollectVoiceFragment.loadFor(fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        VoiceHomeCollectVoiceFragment.loadFor(fragment, true);
    }
}
