/*
 * Routes debounced clicks from a view of the red packet dialog to its onViewClicked, passing the
 * view so the dialog can dispatch on it.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomRedPacketDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomRedPacketDialogClickListener1 extends DebouncingOnClickListener {
    public final RoomRedPacketDialog_ViewBinding viewBinding;
    public final RoomRedPacketDialog dialog;

    public RoomRedPacketDialogClickListener1(RoomRedPacketDialog_ViewBinding viewBinding, RoomRedPacketDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Reached through the base class's onClick, which drops rapid repeat clicks first.
        dialog.onViewClicked(view);
    }
}
