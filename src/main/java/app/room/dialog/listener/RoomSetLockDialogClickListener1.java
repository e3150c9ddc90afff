/*
 * Forwards debounced clicks from a view of the room lock dialog to the dialog's onViewClicked,
 * passing the view so it can dispatch.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomSetLockDialogClickListener1 extends DebouncingOnClickListener {
    public final RoomSetLockDialog_ViewBinding viewBinding;
    public final RoomSetLockDialog dialog;

    public RoomSetLockDialogClickListener1(RoomSetLockDialog_ViewBinding viewBinding, RoomSetLockDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the inherited onClick lets through its debounce check.
        dialog.onViewClicked(view);
    }
}
