/*
 * Forwards debounced clicks on another bound view of the background-music dialog to onViewClicked,
 * which sorts the clicks out by the view it receives.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomBgmOnClickListener3 extends DebouncingOnClickListener {
    public final RoomBgmDialog_ViewBinding binding;
    public final RoomBgmDialog dialog;

    public RoomBgmOnClickListener3(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
