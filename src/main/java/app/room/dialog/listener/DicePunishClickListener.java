/*
 * Sends a debounced tap to RoomDicePunishDialog.onViewClicked. That method takes no argument, so
 * every view bound to this listener triggers the same action.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomDicePunishDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DicePunishClickListener
        extends DebouncingOnClickListener {
    public final RoomDicePunishDialog_ViewBinding binding;
    public final RoomDicePunishDialog dialog;

    public DicePunishClickListener(RoomDicePunishDialog_ViewBinding binding, RoomDicePunishDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The debouncing base drops taps that arrive before its posted re-enable runs, so a double tap
     * calls the dialog once.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}
