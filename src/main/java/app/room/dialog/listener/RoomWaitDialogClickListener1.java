package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

import e.a.b_2;

/**
 * Sends clicks from a bound control to the wait dialog.
 */
public class RoomWaitDialogClickListener1 extends b_2 {
    public final RoomWaitDialog_ViewBinding viewBinding;
    public final RoomWaitDialog dialog;

    public RoomWaitDialogClickListener1(RoomWaitDialog_ViewBinding viewBinding, RoomWaitDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    /**
     * Hands over the clicked view so the shared handler can branch on it.
     */
    @Override
    public void a(View view) {
        dialog.onViewClicked(view);
    }
}
