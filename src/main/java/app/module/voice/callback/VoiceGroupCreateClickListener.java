/*
 * Forwards each click to VoiceGroupCreateActivity.onClick with the clicked view. Extending
 * ButterKnife's DebouncingOnClickListener means doClick runs only for clicks the base class lets
 * through, so quick repeated taps do not each reach the activity.
 */
package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceGroupCreateActivity;
import com.renverio.renverio.module.voice.ui.VoiceGroupCreateActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceGroupCreateClickListener extends DebouncingOnClickListener {
    public final VoiceGroupCreateActivity_ViewBinding viewBinding;
    public final VoiceGroupCreateActivity activity;
    public VoiceGroupCreateClickListener(VoiceGroupCreateActivity_ViewBinding viewBinding, VoiceGroupCreateActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
