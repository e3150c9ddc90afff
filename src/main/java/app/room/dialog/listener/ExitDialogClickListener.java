/*
 * Forwards debounced clicks in the room exit dialog to its onViewClicked, passing the clicked view
 * so the dialog can tell its controls apart.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ExitDialogClickListener extends DebouncingOnClickListener {
    public final RoomExitDialog_ViewBinding binding;
    public final RoomExitDialog dialog;

    public ExitDialogClickListener(RoomExitDialog_ViewBinding binding, RoomExitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Only clicks that ButterKnife's debounce check lets through reach this call.
        dialog.onViewClicked(v);
    }
}
