/*
 * Forwards debounced clicks from a view of the dice request-handling dialog to that dialog's
 * onViewClicked. The view itself is handed over so the dialog can choose the action from which
 * control was pressed.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceHandleRequestDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomDiceHandleRequestDialogClickListener1 extends DebouncingOnClickListener {
    public final RoomDiceHandleRequestDialog_ViewBinding viewBinding;
    public final RoomDiceHandleRequestDialog dialog;

    public RoomDiceHandleRequestDialogClickListener1(RoomDiceHandleRequestDialog_ViewBinding viewBinding, RoomDiceHandleRequestDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only for clicks that survive its debounce, so rapid double
        // taps trigger this once.
        dialog.onViewClicked(view);
    }
}
