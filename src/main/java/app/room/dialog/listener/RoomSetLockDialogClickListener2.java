/*
 * Connects a second view of the room lock dialog to the same onViewClicked handler, with
 * debouncing inherited from butterknife.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSetLockDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomSetLockDialogClickListener2 extends DebouncingOnClickListener {
    public final RoomSetLockDialog_ViewBinding viewBinding;
    public final RoomSetLockDialog dialog;

    public RoomSetLockDialogClickListener2(RoomSetLockDialog_ViewBinding viewBinding, RoomSetLockDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog tells this control apart from the other one by the view it receives here.
        dialog.onViewClicked(view);
    }
}
