/*
 * Connects one more clickable view of the dice call-point dialog to onViewClicked. Debouncing is
 * inherited from the base class, and the dialog picks the action from the view.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomDiceCallPointDialogClickListener3 extends DebouncingOnClickListener {
    public final RoomDiceCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceCallPointDialog dialog;


    public RoomDiceCallPointDialogClickListener3(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Called by the inherited onClick only when the click passes debouncing, so double taps
        // reach the dialog once.
        dialog.onViewClicked(view);
    }
}
