package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog_ViewBinding;

import e.a.b_2;

/**
 * Ignores which view was clicked because the switch dialog's onViewClicked takes no argument. This
 * class never reads the binding.
 */
public class SwitchDialogClickListener extends b_2 {
    public final RoomSwitchDialog_ViewBinding binding;
    public final RoomSwitchDialog dialog;

    public SwitchDialogClickListener(RoomSwitchDialog_ViewBinding binding, RoomSwitchDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View v) {
        dialog.onViewClicked();
    }
}
