/*
 * Another debounced click forwarder for the wait dialog; it sends the clicked view to the same
 * onViewClicked as its siblings, which branches on it.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomWaitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomWaitClickListener2 extends DebouncingOnClickListener {
    public final RoomWaitDialog_ViewBinding binding;
    public final RoomWaitDialog dialog;

    public RoomWaitClickListener2(RoomWaitDialog_ViewBinding binding, RoomWaitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
