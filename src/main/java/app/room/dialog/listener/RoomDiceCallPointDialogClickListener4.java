/*
 * Hooks a further view of the dice call-point dialog to onViewClicked, so every click in that
 * dialog funnels into one method that branches on the view it receives.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomDiceCallPointDialogClickListener4 extends DebouncingOnClickListener {
    public final RoomDiceCallPointDialog_ViewBinding viewBinding;
    public final RoomDiceCallPointDialog dialog;

    public RoomDiceCallPointDialogClickListener4(RoomDiceCallPointDialog_ViewBinding viewBinding, RoomDiceCallPointDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Runs after the base class's debounce check. The view argument is the one the user
        // tapped.
        dialog.onViewClicked(view);
    }
}
