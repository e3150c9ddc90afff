/*
 * Third click forwarder for the wait dialog: debounced by ButterKnife and handing the clicked view
 * to the dialog's shared onViewClicked handler.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomWaitClickListener3 extends DebouncingOnClickListener {
    public final RoomWaitDialog_ViewBinding binding;
    public final RoomWaitDialog dialog;

    public RoomWaitClickListener3(RoomWaitDialog_ViewBinding binding, RoomWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
