/*
 * Debounced click forwarder for one more view of the background-music dialog; like its siblings,
 * it hands the clicked view to onViewClicked.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomBgmOnClickListener4 extends DebouncingOnClickListener {
    public final RoomBgmDialog_ViewBinding binding;
    public final RoomBgmDialog dialog;

    public RoomBgmOnClickListener4(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
