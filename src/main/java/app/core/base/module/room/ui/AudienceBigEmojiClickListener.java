package app.core.base.module.room.ui;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomLiveFragment;
import com.renverio.renverio.module.room.ui.RoomLiveFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvBottomAudienceBigEmoji view to onAudienceClicked; the debouncing drops
 * a click that arrives before the previous one was handled.
 */
public class AudienceBigEmojiClickListener extends DebouncingOnClickListener {

    public final RoomLiveFragment_ViewBinding binding;
    public final RoomLiveFragment fragment;

    public AudienceBigEmojiClickListener(RoomLiveFragment_ViewBinding binding, RoomLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        fragment.onAudienceClicked(view);
    }
}
