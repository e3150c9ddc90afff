/*
 * Passes each click that survives ButterKnife's debounce filter to
 * RoomAuctionWaitDialog.onViewClicked, together with the clicked view.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AuctionWaitDialogClickListener extends DebouncingOnClickListener {
    public final RoomAuctionWaitDialog_ViewBinding binding;
    public final RoomAuctionWaitDialog dialog;

    public AuctionWaitDialogClickListener(RoomAuctionWaitDialog_ViewBinding binding, RoomAuctionWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The dialog gets the view itself, so one handler can serve several controls.
        dialog.onViewClicked(v);
    }
}
