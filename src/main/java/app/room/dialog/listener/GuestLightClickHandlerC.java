package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog_ViewBinding;

import e.a.b_2;

/**
 * Relays to RoomIyatoGuestLightDialog.onViewClicked; the final dialog field keeps the handler
 * bound to the dialog it was built with.
 */
public class GuestLightClickHandlerC extends b_2 {
    public final RoomIyatoGuestLightDialog_ViewBinding binding;
    public final RoomIyatoGuestLightDialog dialog;

    public GuestLightClickHandlerC(RoomIyatoGuestLightDialog_ViewBinding binding, RoomIyatoGuestLightDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View view) {
        // The received view is handed over unchanged.
        dialog.onViewClicked(view);
    }
}
