/*
 * Click listener for a VoiceRecordActivity view. ButterKnife's DebouncingOnClickListener drops
 * rapid repeat taps before doClick runs, and doClick hands the tapped view to the activity's
 * onViewClicked.
 */
package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;
import com.renverio.renverio.module.voice.ui.VoiceRecordActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceRecordClickListener extends DebouncingOnClickListener {
    public final VoiceRecordActivity_ViewBinding binding;

    public final VoiceRecordActivity activity;

    public VoiceRecordClickListener(VoiceRecordActivity_ViewBinding binding, VoiceRecordActivity activity) {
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
