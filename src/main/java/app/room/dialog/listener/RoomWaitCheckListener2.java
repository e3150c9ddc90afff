/*
 * Second debounced forwarder from a bound view of the wait dialog to onCheckChanged; the dialog
 * tells the two sources apart by the view passed in.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomWaitCheckListener2 extends DebouncingOnClickListener {
    public final RoomWaitDialog_ViewBinding binding;
    public final RoomWaitDialog dialog;

    public RoomWaitCheckListener2(RoomWaitDialog_ViewBinding binding, RoomWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onCheckChanged(view);
    }
}
