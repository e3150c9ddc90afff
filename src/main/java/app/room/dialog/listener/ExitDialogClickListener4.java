/*
 * Sends each debounced click to RoomExitDialog.onViewClicked with the clicked view, in the same
 * way as ExitDialogClickListener.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ExitDialogClickListener4 extends DebouncingOnClickListener {
    public final RoomExitDialog_ViewBinding binding;
    public final RoomExitDialog dialog;

    public ExitDialogClickListener4(RoomExitDialog_ViewBinding binding, RoomExitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The dialog's single handler decides what to do from the view it is given.
        dialog.onViewClicked(v);
    }
}
