/*
 * Forwards debounced clicks from a bound view of the miai settings dialog to its onViewClicked,
 * with the clicked view, which the dialog uses to choose its action.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomMiaiSettingClickListener extends DebouncingOnClickListener {
    public final RoomMiaiSettingDialog_ViewBinding binding;
    public final RoomMiaiSettingDialog dialog;

    public RoomMiaiSettingClickListener(RoomMiaiSettingDialog_ViewBinding binding, RoomMiaiSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
