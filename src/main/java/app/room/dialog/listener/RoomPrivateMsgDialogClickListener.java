/*
 * Turns debounced clicks on a view of the private message dialog into a call to the dialog's
 * argument-free onViewClicked.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomPrivateMsgDialogClickListener extends DebouncingOnClickListener {
    public final RoomPrivateMsgDialog_ViewBinding viewBinding;
    public final RoomPrivateMsgDialog dialog;

    public RoomPrivateMsgDialogClickListener(RoomPrivateMsgDialog_ViewBinding viewBinding, RoomPrivateMsgDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so the dialog's handler acts the same no matter which
        // view this listener is attached to.
        dialog.onViewClicked();
    }
}
