/*
 * Sends clicks from a second view of the room wait dialog into the same onViewClicked handler,
 * after debouncing.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomWaitDialogClickListener2 extends DebouncingOnClickListener {
    public final RoomWaitDialog_ViewBinding viewBinding;
    public final RoomWaitDialog dialog;

    public RoomWaitDialogClickListener2(RoomWaitDialog_ViewBinding viewBinding, RoomWaitDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps in quick succession are dropped by the base class before this call.
        dialog.onViewClicked(view);
    }
}
