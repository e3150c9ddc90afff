/*
 * Routes clicks on a view of the dice call-point dialog into the dialog's onViewClicked, handing
 * over the clicked view so the dialog can branch on it.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomDiceCallPointDialogClickListener1 extends DebouncingOnClickListener {
    public final RoomDiceCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceCallPointDialog dialog;

    public RoomDiceCallPointDialogClickListener1(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Reached only through the butterknife base class's onClick, which drops rapid repeat
        // clicks before this call.
        dialog.onViewClicked(view);
    }
}
