package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

import e.a.b_2;

/**
 * Routes clicks from a third bound control to the dice call-point dialog.
 */
public class RoomDiceCallPointDialogClickListener3 extends b_2 {
    public final RoomDiceCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceCallPointDialog dialog;


    public RoomDiceCallPointDialogClickListener3(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    /**
     * The view identifies the control inside the dialog's shared onViewClicked handler.
     */
    @Override
    public void a(View view) {
        dialog.onViewClicked(view);
    }
}
