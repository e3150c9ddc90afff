/*
 * Passes each click that survives ButterKnife's debounce filter to RoomSponsorsDialog.onClick,
 * together with the clicked view.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSponsorsDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SponsorsDialogClickListener extends DebouncingOnClickListener {
    public final RoomSponsorsDialog_ViewBinding binding;
    public final RoomSponsorsDialog dialog;

    public SponsorsDialogClickListener(RoomSponsorsDialog_ViewBinding binding, RoomSponsorsDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The target is the dialog's onClick rather than an onViewClicked method.
        dialog.onClick(v);
    }
}
