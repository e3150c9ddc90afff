/*
 * Click listener for a VoiceCreateActivity view. ButterKnife's DebouncingOnClickListener drops
 * rapid repeat taps before doClick runs, and doClick hands the tapped view to the activity's
 * onRecentCoverClicked.
 */
package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceCreateActivity;
import com.renverio.renverio.module.voice.ui.VoiceCreateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceCreateClickListener4 extends DebouncingOnClickListener {
    public final VoiceCreateActivity_ViewBinding binding;

    public final VoiceCreateActivity activity;

    public VoiceCreateClickListener4(VoiceCreateActivity_ViewBinding binding, VoiceCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped View is passed through unchanged, so the activity's handler knows which view
        // fired.
        this.activity.onRecentCoverClicked(v);
    }
}
