/*
 * Debounced click listener that sends taps on a RoomIyatoSettingDialog control to the dialog's
 * onViewClicked method, along with the view.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IyatoSettingClickHandlerA extends DebouncingOnClickListener {
    public final RoomIyatoSettingDialog_ViewBinding binding;
    public final RoomIyatoSettingDialog dialog;

    public IyatoSettingClickHandlerA(RoomIyatoSettingDialog_ViewBinding binding, RoomIyatoSettingDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog picks its action by the passed view; a second tap that arrives while the
        // first is still pending is dropped by the debouncing base class.
        dialog.onViewClicked(view);
    }
}
