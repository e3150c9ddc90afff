/*
 * Debounced click listener that sends each tap on its bound view in RoomIyatoGuestLightDialog to
 * the dialog's shared click handler.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoGuestLightDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GuestLightClickHandlerB extends DebouncingOnClickListener {
    public final RoomIyatoGuestLightDialog_ViewBinding binding;
    public final RoomIyatoGuestLightDialog dialog;

    public GuestLightClickHandlerB(RoomIyatoGuestLightDialog_ViewBinding binding, RoomIyatoGuestLightDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Several listeners call this same method, so the view argument is what tells the dialog
        // which control fired; repeat taps that arrive too quickly are dropped.
        dialog.onViewClicked(view);
    }
}
