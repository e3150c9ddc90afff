package app.core.base.module.room.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mBtnRequest view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class AuctionRequestClickListener extends DebouncingOnClickListener {

    public final RoomAuctionBidDialog_ViewBinding binding;
    public final RoomAuctionBidDialog dialog;

    public AuctionRequestClickListener(RoomAuctionBidDialog_ViewBinding binding, RoomAuctionBidDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
