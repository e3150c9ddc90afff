/*
 * Forwards debounced clicks to RoomIyatoDescDialog.onViewClicked, which takes no arguments, so
 * every click routed here leads to the same call.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomIyatoDescDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomIyatoDescDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class IyatoDescDialogClickListener extends DebouncingOnClickListener {
    public final RoomIyatoDescDialog_ViewBinding binding;
    public final RoomIyatoDescDialog dialog;

    public IyatoDescDialogClickListener(RoomIyatoDescDialog_ViewBinding binding, RoomIyatoDescDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is dropped here, so the dialog cannot tell which control was pressed.
        dialog.onViewClicked();
    }
}
