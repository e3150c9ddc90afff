/*
 * Forwards each click to VoiceGroupDetailActivity.onViewClicked with the clicked view. Because it
 * extends ButterKnife's DebouncingOnClickListener, doClick runs only for clicks the base class
 * lets through, so rapid repeated taps do not each reach the activity.
 */
package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceGroupDetailClickListener extends DebouncingOnClickListener {
    public final VoiceGroupDetailActivity_ViewBinding viewBinding;
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailClickListener(VoiceGroupDetailActivity_ViewBinding viewBinding, VoiceGroupDetailActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
