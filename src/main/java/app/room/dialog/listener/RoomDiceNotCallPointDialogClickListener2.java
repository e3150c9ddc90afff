package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceNotCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceNotCallPointDialog_ViewBinding;

import e.a.b_2;

/**
 * Routes clicks from a second bound control to the dice not-call-point dialog.
 */
public class RoomDiceNotCallPointDialogClickListener2 extends b_2 {
    public final RoomDiceNotCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceNotCallPointDialog dialog;

    public RoomDiceNotCallPointDialogClickListener2(RoomDiceNotCallPointDialog_ViewBinding viewBinding, RoomDiceNotCallPointDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    /**
     * Shares onViewClicked with the other not-call-point listener, which branches on the view.
     */
    @Override
    public void a(View view) {
        dialog.onViewClicked(view);
    }
}
