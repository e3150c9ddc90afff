package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog_ViewBinding;

import e.a.b_2;

/**
 * Same forwarding as RoomBroadcastClickListener: the clicked view reaches
 * RoomBroadcastDialog.onViewClicked, one handler for several controls.
 */
public class RoomBroadcastClickListener2 extends b_2 {
    public final RoomBroadcastDialog_ViewBinding binding;
    public final RoomBroadcastDialog dialog;

    public RoomBroadcastClickListener2(RoomBroadcastDialog_ViewBinding binding, RoomBroadcastDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        this.dialog.onViewClicked(view);
    }
}
