/*
 * Sends debounced clicks to RoomSponsorsDialog.onClick, so this listener and its two siblings all
 * end up in one method.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SponsorsDialogClickListener3 extends DebouncingOnClickListener {
    public final RoomSponsorsDialog_ViewBinding binding;
    public final RoomSponsorsDialog dialog;

    public SponsorsDialogClickListener3(RoomSponsorsDialog_ViewBinding binding, RoomSponsorsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Passing the view lets that single onClick work out which control was pressed.
        dialog.onClick(v);
    }
}
