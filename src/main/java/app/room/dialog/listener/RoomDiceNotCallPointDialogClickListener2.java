/*
 * Forwards clicks from a second view of the dice not-call-point dialog to the same onViewClicked
 * handler. Debouncing comes from butterknife's base class.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceNotCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceNotCallPointDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomDiceNotCallPointDialogClickListener2 extends DebouncingOnClickListener {
    public final RoomDiceNotCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceNotCallPointDialog dialog;

    public RoomDiceNotCallPointDialogClickListener2(RoomDiceNotCallPointDialog_ViewBinding viewBinding, RoomDiceNotCallPointDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes to the dialog unchanged. Any per-view behaviour lives in
        // onViewClicked, not here.
        dialog.onViewClicked(view);
    }
}
