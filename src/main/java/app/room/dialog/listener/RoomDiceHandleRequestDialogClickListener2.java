/*
 * Sends clicks from a second view of the dice request-handling dialog to the same onViewClicked
 * method. Butterknife's base class first drops clicks that follow too closely on an earlier one.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomDiceHandleRequestDialogClickListener2 extends DebouncingOnClickListener {
    public final RoomDiceHandleRequestDialog_ViewBinding viewBinding;
    public final RoomDiceHandleRequestDialog dialog;

    public RoomDiceHandleRequestDialogClickListener2(RoomDiceHandleRequestDialog_ViewBinding viewBinding, RoomDiceHandleRequestDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog receives the clicked view and must branch on it, since this listener adds no
        // context of its own.
        dialog.onViewClicked(view);
    }
}
