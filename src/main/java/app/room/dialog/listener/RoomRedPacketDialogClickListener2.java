/*
 * Sends clicks from a second view of the red packet dialog to the shared onViewClicked handler,
 * after butterknife's base class has filtered out rapid repeats.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomRedPacketDialogClickListener2 extends DebouncingOnClickListener {
    public final RoomRedPacketDialog_ViewBinding viewBinding;
    public final RoomRedPacketDialog dialog;

    public RoomRedPacketDialogClickListener2(RoomRedPacketDialog_ViewBinding viewBinding, RoomRedPacketDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view argument is what lets the dialog tell this control from the other one.
        dialog.onViewClicked(view);
    }
}
