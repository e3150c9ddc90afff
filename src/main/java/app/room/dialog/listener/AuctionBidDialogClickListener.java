/*
 * Forwards each click that gets past the debounce check to RoomAuctionBidDialog.onViewClicked,
 * passing the clicked view so the dialog can tell which control was pressed.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionBidDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AuctionBidDialogClickListener extends DebouncingOnClickListener {
    public final RoomAuctionBidDialog_ViewBinding binding;
    public final RoomAuctionBidDialog dialog;

    public AuctionBidDialogClickListener(RoomAuctionBidDialog_ViewBinding binding, RoomAuctionBidDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's DebouncingOnClickListener calls doClick only for clicks it has not
        // filtered out as rapid repeats.
        dialog.onViewClicked(v);
    }
}
