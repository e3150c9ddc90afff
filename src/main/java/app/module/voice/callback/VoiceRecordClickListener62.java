/*
 * Routes each click to VoiceRecordActivity.onViewClicked with the clicked view. As a
 * DebouncingOnClickListener, it runs doClick only for clicks the base class accepts, so bursts of
 * fast taps do not each reach the activity.
 */
package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;
import com.renverio.renverio.module.voice.ui.VoiceRecordActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceRecordClickListener62 extends DebouncingOnClickListener {
    public final VoiceRecordActivity_ViewBinding viewBinding;
    public final VoiceRecordActivity activity;
    public VoiceRecordClickListener62(VoiceRecordActivity_ViewBinding viewBinding, VoiceRecordActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
