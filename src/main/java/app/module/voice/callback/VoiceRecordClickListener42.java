/*
 * Sends each click on its bound view to VoiceRecordActivity.onViewClicked.
 * DebouncingOnClickListener lets doClick run only for clicks that pass its debounce, so several
 * fast taps do not each reach the activity.
 */
package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;
import com.renverio.renverio.module.voice.ui.VoiceRecordActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceRecordClickListener42 extends DebouncingOnClickListener {
    public final VoiceRecordActivity_ViewBinding viewBinding;
    public final VoiceRecordActivity activity;
    public VoiceRecordClickListener42(VoiceRecordActivity_ViewBinding viewBinding, VoiceRecordActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
