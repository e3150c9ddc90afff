/*
 * Second debounced click relay for the broadcast dialog; it reaches the same onViewClicked as the
 * first, and the view it passes sets the two apart.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomBroadcastClickListener2 extends DebouncingOnClickListener {
    public final RoomBroadcastDialog_ViewBinding binding;
    public final RoomBroadcastDialog dialog;

    public RoomBroadcastClickListener2(RoomBroadcastDialog_ViewBinding binding, RoomBroadcastDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
