package app.module.voice.ui.view;

import android.view.View;

import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader;
import com.renverio.renverio.module.voice.ui.view.VoiceDetailHeader_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvAvatar view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class AvatarClickListener extends DebouncingOnClickListener {

    public final VoiceDetailHeader_ViewBinding binding;
    public final VoiceDetailHeader target;

    public AvatarClickListener(VoiceDetailHeader_ViewBinding binding, VoiceDetailHeader target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
