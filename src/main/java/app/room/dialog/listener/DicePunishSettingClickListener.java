/*
 * Turns a debounced tap into a call to RoomDicePunishSettingDialog.onViewClicked. No view is
 * passed, so the dialog cannot tell which bound view was tapped.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DicePunishSettingClickListener
        extends DebouncingOnClickListener {
    public final RoomDicePunishSettingDialog_ViewBinding binding;
    public final RoomDicePunishSettingDialog dialog;

    public DicePunishSettingClickListener(RoomDicePunishSettingDialog_ViewBinding binding, RoomDicePunishSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Runs only for taps the debouncing base accepts; a quick second tap before its re-enable is
     * posted back is ignored.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}
