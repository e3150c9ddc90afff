package app.module.voice.ui.view;

import android.view.View;

import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onPlayerClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class HiddenPlayerClickListener extends DebouncingOnClickListener {

    public final VoiceDetailHeader_ViewBinding binding;
    public final VoiceDetailHeader target;

    public HiddenPlayerClickListener(VoiceDetailHeader_ViewBinding binding, VoiceDetailHeader target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onPlayerClicked(view);
    }
}
