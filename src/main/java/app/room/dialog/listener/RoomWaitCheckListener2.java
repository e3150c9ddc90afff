package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

import e.a.b_2;

/**
 * Like RoomWaitCheckListener, this routes a plain click to onCheckChanged with the view. No
 * checked state is passed.
 */
public class RoomWaitCheckListener2 extends b_2 {
    public final RoomWaitDialog_ViewBinding binding;
    public final RoomWaitDialog dialog;

    public RoomWaitCheckListener2(RoomWaitDialog_ViewBinding binding, RoomWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        this.dialog.onCheckChanged(view);
    }
}
