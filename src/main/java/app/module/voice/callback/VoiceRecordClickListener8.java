/*
 * Forwards each click to VoiceRecordActivity.onViewClicked with the view that was tapped. The
 * ButterKnife DebouncingOnClickListener base filters doClick calls, so rapid repeated taps do not
 * each reach the activity.
 */
package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;
import com.renverio.renverio.module.voice.ui.VoiceRecordActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceRecordClickListener8 extends DebouncingOnClickListener {
    public final VoiceRecordActivity_ViewBinding viewBinding;
    public final VoiceRecordActivity activity;
    public VoiceRecordClickListener8(VoiceRecordActivity_ViewBinding viewBinding, VoiceRecordActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
