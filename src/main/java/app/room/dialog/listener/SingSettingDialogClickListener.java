/*
 * Forwards each debounced click in the sing setting dialog to its onViewClicked, passing the
 * clicked view so the dialog can tell which control fired.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SingSettingDialogClickListener extends DebouncingOnClickListener {
    public final RoomSingSettingDialog_ViewBinding binding;
    public final RoomSingSettingDialog dialog;

    public SingSettingDialogClickListener(RoomSingSettingDialog_ViewBinding binding, RoomSingSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The binding field is not read when handling a click.
        dialog.onViewClicked(v);
    }
}
