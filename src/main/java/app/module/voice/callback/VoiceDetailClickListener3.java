/*
 * Click listener for a VoiceDetailActivity view. ButterKnife's DebouncingOnClickListener drops
 * rapid repeat taps before doClick runs, and doClick hands the tapped view to the activity's
 * onViewClicked.
 */
package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceDetailClickListener3 extends DebouncingOnClickListener {
    public final VoiceDetailActivity_ViewBinding binding;

    public final VoiceDetailActivity activity;

    public VoiceDetailClickListener3(VoiceDetailActivity_ViewBinding binding, VoiceDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped View is passed through unchanged, so the activity's handler knows which view
        // fired.
        this.activity.onViewClicked(v);
    }
}
