/*
 * Routes a debounced tap on a bound view to RoomAuctionBidDialog.onViewClicked. It passes the
 * tapped view so the dialog can branch on which control was pressed.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AuctionBidClickListener
        extends DebouncingOnClickListener {
    public final RoomAuctionBidDialog_ViewBinding binding;
    public final RoomAuctionBidDialog dialog;

    public AuctionBidClickListener(RoomAuctionBidDialog_ViewBinding binding, RoomAuctionBidDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Reached only when the debouncing base accepts the click, so a second tap before its
     * re-enable runs is dropped.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
