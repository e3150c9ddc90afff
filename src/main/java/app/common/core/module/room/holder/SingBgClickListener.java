package app.common.core.module.room.holder;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderSingHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onSingClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class SingBgClickListener extends DebouncingOnClickListener {

    public final RoomLiveHeaderSingHolder_ViewBinding binding;
    public final RoomLiveHeaderSingHolder target;

    public SingBgClickListener(RoomLiveHeaderSingHolder_ViewBinding binding, RoomLiveHeaderSingHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onSingClicked(view);
    }
}
