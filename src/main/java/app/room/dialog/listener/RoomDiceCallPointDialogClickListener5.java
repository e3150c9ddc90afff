/*
 * Routes debounced clicks from yet another view of the dice call-point dialog to onViewClicked.
 * The clicked view is passed as the dialog's only hint about which control was used.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomDiceCallPointDialogClickListener5 extends DebouncingOnClickListener {
    public final RoomDiceCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceCallPointDialog dialog;

    public RoomDiceCallPointDialogClickListener5(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Repeat clicks arriving in quick succession are swallowed by the base class before
        // reaching this line.
        dialog.onViewClicked(view);
    }
}
