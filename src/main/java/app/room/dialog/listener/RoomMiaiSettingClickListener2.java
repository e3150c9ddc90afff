/*
 * Second debounced click forwarder for the miai settings dialog, with the same target as the
 * first: onViewClicked with the view, which tells the two sources apart.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomMiaiSettingClickListener2 extends DebouncingOnClickListener {
    public final RoomMiaiSettingDialog_ViewBinding binding;
    public final RoomMiaiSettingDialog dialog;

    public RoomMiaiSettingClickListener2(RoomMiaiSettingDialog_ViewBinding binding, RoomMiaiSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
