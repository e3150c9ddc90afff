/*
 * Forwards debounced clicks to RoomSwitchDialog.onViewClicked, which takes no arguments, so every
 * view wired to this listener causes the same call.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSwitchDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SwitchDialogClickListener extends DebouncingOnClickListener {
    public final RoomSwitchDialog_ViewBinding binding;
    public final RoomSwitchDialog dialog;

    public SwitchDialogClickListener(RoomSwitchDialog_ViewBinding binding, RoomSwitchDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is not passed on, and clicks rejected by the debounce check never get
        // here.
        dialog.onViewClicked();
    }
}
