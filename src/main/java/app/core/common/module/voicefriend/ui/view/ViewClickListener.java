package app.core.common.module.voicefriend.ui.view;

import android.view.View;

import com.renverio.renverio.module.voicefriend.ui.view.VoiceFriendCreateView;
import com.renverio.renverio.module.voicefriend.ui.view.VoiceFriendCreateView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvAction view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class ViewClickListener extends DebouncingOnClickListener {

    public final VoiceFriendCreateView_ViewBinding binding;
    public final VoiceFriendCreateView target;

    public ViewClickListener(VoiceFriendCreateView_ViewBinding binding, VoiceFriendCreateView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
