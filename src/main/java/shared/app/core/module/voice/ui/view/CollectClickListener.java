package shared.app.core.module.voice.ui.view;

import android.view.View;

import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader;
import com.renverio.renverio.module.voice.ui.view.VoiceGroupDetailHeader_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvCollect view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class CollectClickListener extends DebouncingOnClickListener {

    public final VoiceGroupDetailHeader_ViewBinding binding;
    public final VoiceGroupDetailHeader target;

    public CollectClickListener(VoiceGroupDetailHeader_ViewBinding binding, VoiceGroupDetailHeader target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
