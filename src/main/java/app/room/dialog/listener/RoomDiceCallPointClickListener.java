/*
 * Passes debounced clicks from a bound view of the dice call-point dialog to that dialog's
 * onViewClicked, along with the view that was clicked, so it can act on the source.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDiceCallPointDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomDiceCallPointClickListener extends DebouncingOnClickListener {
    public final RoomDiceCallPointDialog_ViewBinding binding;
    public final RoomDiceCallPointDialog dialog;

    public RoomDiceCallPointClickListener(RoomDiceCallPointDialog_ViewBinding binding, RoomDiceCallPointDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
