/*
 * Forwards each click to VoiceHomeActivity.onClick with the clicked view. The
 * DebouncingOnClickListener base decides whether doClick runs, so quick repeated taps do not each
 * reach the activity.
 */
package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceHomeActivity;
import com.renverio.renverio.module.voice.ui.VoiceHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceHomeClickListener extends DebouncingOnClickListener {
    public final VoiceHomeActivity_ViewBinding viewBinding;
    public final VoiceHomeActivity activity;

    public VoiceHomeClickListener(VoiceHomeActivity_ViewBinding viewBinding, VoiceHomeActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
