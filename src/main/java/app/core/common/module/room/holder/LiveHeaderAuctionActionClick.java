package app.core.common.module.room.holder;

import android.view.View;

import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder;
import com.renverio.renverio.module.room.holder.RoomLiveHeaderAuctionHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvAuctionAction view to onAuctionClicked; the debouncing drops a click
 * that arrives before the previous one was handled.
 */
public class LiveHeaderAuctionActionClick extends DebouncingOnClickListener {

    public final RoomLiveHeaderAuctionHolder_ViewBinding binding;
    public final RoomLiveHeaderAuctionHolder target;

    public LiveHeaderAuctionActionClick(RoomLiveHeaderAuctionHolder_ViewBinding binding, RoomLiveHeaderAuctionHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onAuctionClicked(view);
    }
}
