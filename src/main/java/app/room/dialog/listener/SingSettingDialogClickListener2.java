/*
 * Routes debounced clicks to RoomSingSettingDialog.onViewClicked with the clicked view, in the
 * same way as SingSettingDialogClickListener, so both share one handler.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SingSettingDialogClickListener2 extends DebouncingOnClickListener {
    public final RoomSingSettingDialog_ViewBinding binding;
    public final RoomSingSettingDialog dialog;

    public SingSettingDialogClickListener2(RoomSingSettingDialog_ViewBinding binding, RoomSingSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The shared handler has to branch on the view it receives.
        dialog.onViewClicked(v);
    }
}
