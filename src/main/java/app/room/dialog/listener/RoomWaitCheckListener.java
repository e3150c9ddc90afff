/*
 * Sends debounced clicks on a bound view of the wait dialog to the dialog's onCheckChanged, with
 * the clicked view, so a click works as a check toggle.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomWaitCheckListener extends DebouncingOnClickListener {
    public final RoomWaitDialog_ViewBinding binding;
    public final RoomWaitDialog dialog;

    public RoomWaitCheckListener(RoomWaitDialog_ViewBinding binding, RoomWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onCheckChanged(view);
    }
}
