package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

import e.a.b_2;

/**
 * Despite the name, this is a click forwarder. Any click goes to onCheckChanged with the view, not
 * with a checked state.
 */
public class RoomWaitCheckListener extends b_2 {
    public final RoomWaitDialog_ViewBinding binding;
    public final RoomWaitDialog dialog;

    public RoomWaitCheckListener(RoomWaitDialog_ViewBinding binding, RoomWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        this.dialog.onCheckChanged(view);
    }
}
