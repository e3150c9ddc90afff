/*
 * Forwards debounced clicks on a view of the voice group detail page to the activity's
 * onViewClicked, handing over the clicked view.
 */
package app.lib.core.module.voice.listener;

import app.module.voice.callback.VoiceGroupDetailClickListener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VoiceGroupDetailMoreClickListener extends DebouncingOnClickListener {
    public final VoiceGroupDetailActivity_ViewBinding viewBinding;
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailMoreClickListener(VoiceGroupDetailActivity_ViewBinding viewBinding, VoiceGroupDetailActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // doClick is reached only for clicks the superclass lets through, so rapid repeated taps
        // arrive at the activity once rather than opening its action twice.
        activity.onViewClicked(view);
    }
}
