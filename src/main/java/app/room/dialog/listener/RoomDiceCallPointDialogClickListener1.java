package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

import e.a.b_2;

/**
 * Routes clicks from a bound control to the dice call-point dialog.
 */
public class RoomDiceCallPointDialogClickListener1 extends b_2 {
    public final RoomDiceCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceCallPointDialog dialog;

    public RoomDiceCallPointDialogClickListener1(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    /**
     * Passes the clicked view on, so the dialog's single handler can tell its controls apart.
     */
    @Override
    public void a(View view) {
        dialog.onViewClicked(view);
    }
}
