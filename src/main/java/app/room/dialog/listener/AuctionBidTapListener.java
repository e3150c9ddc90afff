/*
 * Hands each debounced tap on a bound view to RoomAuctionBidDialog.onViewClicked with the view
 * itself. Several bound views can therefore share one dialog handler.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AuctionBidTapListener
        extends DebouncingOnClickListener {
    public final RoomAuctionBidDialog_ViewBinding binding;
    public final RoomAuctionBidDialog dialog;

    public AuctionBidTapListener(RoomAuctionBidDialog_ViewBinding binding, RoomAuctionBidDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * A repeat tap before the debouncing base re-enables clicks never reaches this method, so the
     * dialog sees one call per burst.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
