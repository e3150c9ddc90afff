package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as VoiceGroupDetailClickListener; both end in onViewClicked, and the base class
 * drops taps that follow too quickly.
 */
public class VoiceGroupDetailClickListener2 extends DebouncingOnClickListener {
    public final VoiceGroupDetailActivity_ViewBinding viewBinding;
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailClickListener2(VoiceGroupDetailActivity_ViewBinding viewBinding, VoiceGroupDetailActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view through as is.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
