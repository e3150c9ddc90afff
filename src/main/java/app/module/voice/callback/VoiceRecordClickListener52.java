/*
 * Hands each click to VoiceRecordActivity.onViewClicked along with the clicked view. Extending
 * DebouncingOnClickListener means doClick runs only for clicks the base lets through, so quick
 * repeated taps do not each arrive.
 */
package app.module.voice.callback;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceRecordActivity;
import com.renverio.renverio.module.voice.ui.VoiceRecordActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceRecordClickListener52 extends DebouncingOnClickListener {
    public final VoiceRecordActivity_ViewBinding viewBinding;
    public final VoiceRecordActivity activity;
    public VoiceRecordClickListener52(VoiceRecordActivity_ViewBinding viewBinding, VoiceRecordActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
