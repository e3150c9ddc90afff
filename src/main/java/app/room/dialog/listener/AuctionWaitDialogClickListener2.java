/*
 * Forwards debounced clicks to the auction wait dialog's onViewClicked in the same way as
 * AuctionWaitDialogClickListener, so both listeners end up in one handler.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionWaitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AuctionWaitDialogClickListener2 extends DebouncingOnClickListener {
    public final RoomAuctionWaitDialog_ViewBinding binding;
    public final RoomAuctionWaitDialog dialog;

    public AuctionWaitDialogClickListener2(RoomAuctionWaitDialog_ViewBinding binding, RoomAuctionWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed on so the shared handler can work out which control fired.
        dialog.onViewClicked(v);
    }
}
