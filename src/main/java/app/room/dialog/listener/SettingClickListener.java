/*
 * Routes a debounced tap on a bound view of RoomSettingDialog to its onViewClicked. The view is
 * passed so the dialog can branch by id.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSettingDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettingClickListener
        extends DebouncingOnClickListener {
    public final RoomSettingDialog_ViewBinding binding;
    public final RoomSettingDialog dialog;

    public SettingClickListener(RoomSettingDialog_ViewBinding binding, RoomSettingDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Taps arriving before the debouncing base re-enables clicks are dropped, so each setting
     * action fires once per burst.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
