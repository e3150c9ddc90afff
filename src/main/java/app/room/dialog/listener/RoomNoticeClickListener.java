package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog_ViewBinding;

import e.a.b_2;

/**
 * Forwards clicks to the no-argument onViewClicked. The view is dropped, so every control using
 * this listener acts the same.
 */
public class RoomNoticeClickListener extends b_2 {
    public final RoomNoticeDialog_ViewBinding binding;
    public final RoomNoticeDialog dialog;

    public RoomNoticeClickListener(RoomNoticeDialog_ViewBinding binding, RoomNoticeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        this.dialog.onViewClicked();
    }
}
