package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog_ViewBinding;

import e.a.b_2;

/**
 * Forwards each click, with the clicked view, to the auction bid dialog's onViewClicked. This
 * class never reads the stored binding.
 */
public class AuctionBidDialogClickListener extends b_2 {
    public final RoomAuctionBidDialog_ViewBinding binding;
    public final RoomAuctionBidDialog dialog;

    public AuctionBidDialogClickListener(RoomAuctionBidDialog_ViewBinding binding, RoomAuctionBidDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View v) {
        dialog.onViewClicked(v);
    }
}
