package app.module.voice.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;

import g.k.a.a.b.a_2;

public class VoiceDetailHeightProvider implements a_2 {

    public final VoiceDetailActivity activity;

    public VoiceDetailHeightProvider(VoiceDetailActivity activity){
        this.activity =activity;
    }

    /**
     * The result is the panel height less the activity's top offset, e.g. 800 - 120 = 680.
     */
    @Override
    public int a(int panelHeight) {
        return panelHeight - VoiceDetailActivity.getTopOffset(activity);
    }

    /**
     * The returned id is the rv_comments view.
     */
    @Override
    public int a() {
        return R.id.rv_comments;
    }


}
