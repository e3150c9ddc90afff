/*
 * Routes debounced clicks on a view of the room wait dialog to its onViewClicked, along with the
 * view.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomWaitDialogClickListener1 extends DebouncingOnClickListener {
    public final RoomWaitDialog_ViewBinding viewBinding;
    public final RoomWaitDialog dialog;

    public RoomWaitDialogClickListener1(RoomWaitDialog_ViewBinding viewBinding, RoomWaitDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog branches on this view to tell it from its other clickable control.
        dialog.onViewClicked(view);
    }
}
