package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

import e.a.b_2;

/**
 * Routes clicks from a second bound control to the dice call-point dialog.
 */
public class RoomDiceCallPointDialogClickListener2 extends b_2 {
    public final RoomDiceCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceCallPointDialog dialog;


    public RoomDiceCallPointDialogClickListener2(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    /**
     * Passes the view on so the shared handler can tell this control from the others.
     */
    @Override
    public void a(View view) {
        dialog.onViewClicked(view);
    }
}
