package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog_ViewBinding;

import e.a.b_2;

/**
 * Relays to RoomIyatoSettingDialog.onViewClicked; the final dialog field keeps the handler bound
 * to the dialog it was built with.
 */
public class IyatoSettingClickHandlerA extends b_2 {
    public final RoomIyatoSettingDialog_ViewBinding binding;
    public final RoomIyatoSettingDialog dialog;

    public IyatoSettingClickHandlerA(RoomIyatoSettingDialog_ViewBinding binding, RoomIyatoSettingDialog dialog) {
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
