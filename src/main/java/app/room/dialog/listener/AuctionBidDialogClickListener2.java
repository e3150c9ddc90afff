/*
 * Hands debounced clicks on to the auction bid dialog's onViewClicked, with the clicked view as
 * argument, in the same way as AuctionBidDialogClickListener.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AuctionBidDialogClickListener2 extends DebouncingOnClickListener {
    public final RoomAuctionBidDialog_ViewBinding binding;
    public final RoomAuctionBidDialog dialog;

    public AuctionBidDialogClickListener2(RoomAuctionBidDialog_ViewBinding binding, RoomAuctionBidDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The view argument is what the dialog's handler has to branch on; the binding field is
        // not read here.
        dialog.onViewClicked(v);
    }
}
