/*
 * Forwards debounced clicks from a view of the room settings dialog to the dialog's onViewClicked,
 * passing the clicked view.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomSettingDialogClickListener1 extends DebouncingOnClickListener {
    public final RoomSettingDialog_ViewBinding viewBinding;
    public final RoomSettingDialog dialog;

    public RoomSettingDialogClickListener1(RoomSettingDialog_ViewBinding viewBinding, RoomSettingDialog dialog) {
        super();

        this.viewBinding = viewBinding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Reached only after the butterknife base class has filtered out rapid repeat clicks.
        dialog.onViewClicked(view);
    }
}
