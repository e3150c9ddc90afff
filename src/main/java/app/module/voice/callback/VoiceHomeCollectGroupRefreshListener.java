package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceHomeCollectGroupFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * The two callbacks differ only in the flag passed to loadFor: false from a and true from b.
 */
public class VoiceHomeCollectGroupRefreshListener extends g_2 {
    public final VoiceHomeCollectGroupFragment fragment;

    public VoiceHomeCollectGroupRefreshListener(VoiceHomeCollectGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        VoiceHomeCollectGroupFragment.loadFor(fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        VoiceHomeCollectGroupFragment.loadFor(fragment, true);
    }
}
