package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog_ViewBinding;

import e.a.b_2;

/**
 * Same behaviour as RoomMiaiSettingClickListener: both reach onViewClicked with the clicked view,
 * which tells the controls apart.
 */
public class RoomMiaiSettingClickListener2 extends b_2 {
    public final RoomMiaiSettingDialog_ViewBinding binding;
    public final RoomMiaiSettingDialog dialog;

    public RoomMiaiSettingClickListener2(RoomMiaiSettingDialog_ViewBinding binding, RoomMiaiSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        this.dialog.onViewClicked(view);
    }
}
