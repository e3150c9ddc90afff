/*
 * Sends debounced clicks from a bound view of the private-message dialog to its argument-free
 * onViewClicked, leaving out the clicked view, so every click triggers the same action.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomPrivateMsgDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomPrivateMsgClickListener extends DebouncingOnClickListener {
    public final RoomPrivateMsgDialog_ViewBinding binding;
    public final RoomPrivateMsgDialog dialog;

    public RoomPrivateMsgClickListener(RoomPrivateMsgDialog_ViewBinding binding, RoomPrivateMsgDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked();
    }
}
