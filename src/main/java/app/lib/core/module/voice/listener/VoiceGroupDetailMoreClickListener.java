package app.lib.core.module.voice.listener;

import android.view.View;

import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity;
import com.renverio.renverio.module.voice.ui.VoiceGroupDetailActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvBarMore view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class VoiceGroupDetailMoreClickListener extends DebouncingOnClickListener {

    public final VoiceGroupDetailActivity_ViewBinding binding;
    public final VoiceGroupDetailActivity activity;

    public VoiceGroupDetailMoreClickListener(VoiceGroupDetailActivity_ViewBinding binding, VoiceGroupDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
