/*
 * Routes debounced clicks in the background-music dialog to RoomBgmDialog.onEditViewClicked,
 * passing the clicked view.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class BgmDialogClickListener extends DebouncingOnClickListener {
    public final RoomBgmDialog_ViewBinding binding;
    public final RoomBgmDialog dialog;

    public BgmDialogClickListener(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The target is onEditViewClicked rather than an onViewClicked method.
        dialog.onEditViewClicked(v);
    }
}
