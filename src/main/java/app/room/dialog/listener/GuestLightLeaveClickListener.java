package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mLayoutLeave view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class GuestLightLeaveClickListener extends DebouncingOnClickListener {

    public final RoomIyatoGuestLightDialog_ViewBinding binding;
    public final RoomIyatoGuestLightDialog dialog;

    public GuestLightLeaveClickListener(RoomIyatoGuestLightDialog_ViewBinding binding, RoomIyatoGuestLightDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
