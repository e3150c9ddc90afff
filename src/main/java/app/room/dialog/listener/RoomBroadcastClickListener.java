/*
 * Relays debounced clicks from a bound view of the broadcast dialog to the dialog's onViewClicked,
 * passing the clicked view so the handler can branch on it.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBroadcastDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomBroadcastClickListener extends DebouncingOnClickListener {
    public final RoomBroadcastDialog_ViewBinding binding;
    public final RoomBroadcastDialog dialog;

    public RoomBroadcastClickListener(RoomBroadcastDialog_ViewBinding binding, RoomBroadcastDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
