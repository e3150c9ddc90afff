package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

import e.a.b_2;

/**
 * Routes clicks to onEditViewClicked, not onViewClicked, and passes the view along. This class
 * does not read the binding.
 */
public class BgmDialogClickListener extends b_2 {
    public final RoomBgmDialog_ViewBinding binding;
    public final RoomBgmDialog dialog;

    public BgmDialogClickListener(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View v) {
        dialog.onEditViewClicked(v);
    }
}
