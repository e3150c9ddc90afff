/*
 * Forwards a debounced tap to RoomAdminDialog.onViewClicked. That method takes no view, so the
 * dialog cannot tell which bound view was tapped.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomAdminDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomAdminDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AdminClickListener
        extends DebouncingOnClickListener {
    public final RoomAdminDialog_ViewBinding binding;
    public final RoomAdminDialog dialog;

    public AdminClickListener(RoomAdminDialog_ViewBinding binding, RoomAdminDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The debouncing base lets this run once per burst, so a fast double tap opens a single
     * action.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}
