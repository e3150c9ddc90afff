/*
 * A second debounced click forwarder for the background-music dialog, with the same target as the
 * others: onViewClicked with the clicked view.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomBgmOnClickListener2 extends DebouncingOnClickListener {
    public final RoomBgmDialog_ViewBinding binding;
    public final RoomBgmDialog dialog;

    public RoomBgmOnClickListener2(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
