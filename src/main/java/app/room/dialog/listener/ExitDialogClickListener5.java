/*
 * Routes debounced clicks to the exit dialog's onViewClicked, so this listener and its two
 * siblings all end up in one handler.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ExitDialogClickListener5 extends DebouncingOnClickListener {
    public final RoomExitDialog_ViewBinding binding;
    public final RoomExitDialog dialog;

    public ExitDialogClickListener5(RoomExitDialog_ViewBinding binding, RoomExitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Passing the view lets that shared handler work out which control was pressed.
        dialog.onViewClicked(v);
    }
}
