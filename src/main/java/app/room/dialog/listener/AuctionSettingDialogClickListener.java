/*
 * Sends debounced clicks to RoomAuctionSettingDialog.onViewClicked, which takes no arguments.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAuctionSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AuctionSettingDialogClickListener extends DebouncingOnClickListener {
    public final RoomAuctionSettingDialog_ViewBinding binding;
    public final RoomAuctionSettingDialog dialog;

    public AuctionSettingDialogClickListener(RoomAuctionSettingDialog_ViewBinding binding, RoomAuctionSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // No view is passed on, so every click routed through this listener triggers the same
        // handler call, whichever view it was attached to.
        dialog.onViewClicked();
    }
}
