/*
 * Sends debounced clicks from a bound view of the background-music dialog to its edit handler,
 * passing along the clicked view.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomBgmEditClickListener extends DebouncingOnClickListener {
    public final RoomBgmDialog_ViewBinding binding;
    public final RoomBgmDialog dialog;

    public RoomBgmEditClickListener(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The ButterKnife base ignores a repeat click that comes before the next frame, so a double
     * tap runs onEditViewClicked once.
     */
    @Override
    public void doClick(View view) {
        this.dialog.onEditViewClicked(view);
    }
}
