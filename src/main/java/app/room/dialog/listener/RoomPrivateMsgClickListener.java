package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog_ViewBinding;

import e.a.b_2;

/**
 * Forwards clicks to the no-argument onViewClicked. The clicked view is dropped, so the dialog
 * cannot tell the sources apart.
 */
public class RoomPrivateMsgClickListener extends b_2 {
    public final RoomPrivateMsgDialog_ViewBinding binding;
    public final RoomPrivateMsgDialog dialog;

    public RoomPrivateMsgClickListener(RoomPrivateMsgDialog_ViewBinding binding, RoomPrivateMsgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        this.dialog.onViewClicked();
    }
}
