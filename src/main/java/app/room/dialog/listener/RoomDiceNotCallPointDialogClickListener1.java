/*
 * Routes clicks from a view of the dice not-call-point dialog to the dialog's onViewClicked. The
 * debouncing base class suppresses repeat taps before the dialog sees them.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceNotCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceNotCallPointDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomDiceNotCallPointDialogClickListener1 extends DebouncingOnClickListener {
    public final RoomDiceNotCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceNotCallPointDialog dialog;

    public RoomDiceNotCallPointDialogClickListener1(RoomDiceNotCallPointDialog_ViewBinding viewBinding, RoomDiceNotCallPointDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Passing the view lets the dialog's single handler decide which of its controls was
        // pressed.
        dialog.onViewClicked(view);
    }
}
