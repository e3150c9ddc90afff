package app.module.voice.callback;

import com.renverio.renverio.module.voice.ui.VoiceHomeCreatedFragment;

import g.x.a.a.a.j_2;
import g.x.a.a.g.g_2;

/**
 * a and b both call loadFor and differ only in the flag, false versus true.
 */
public class VoiceHomeCreatedRefreshListener extends g_2 {
    public final VoiceHomeCreatedFragment fragment;

    public VoiceHomeCreatedRefreshListener(VoiceHomeCreatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j_2 refreshLayout) {
        VoiceHomeCreatedFragment.loadFor(fragment, false);
    }

    @Override
    public void b(j_2 refreshLayout) {
        VoiceHomeCreatedFragment.loadFor(fragment, true);
    }
}
