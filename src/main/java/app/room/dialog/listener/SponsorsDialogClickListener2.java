/*
 * Forwards debounced clicks to the sponsors dialog's onClick with the clicked view, in the same
 * way as SponsorsDialogClickListener.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SponsorsDialogClickListener2 extends DebouncingOnClickListener {
    public final RoomSponsorsDialog_ViewBinding binding;
    public final RoomSponsorsDialog dialog;

    public SponsorsDialogClickListener2(RoomSponsorsDialog_ViewBinding binding, RoomSponsorsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The dialog's onClick tells apart the views it receives from the three sibling listeners.
        dialog.onClick(v);
    }
}
