/*
 * Forwards debounced clicks from one view to the user info dialog's onViewClicked method.
 */
package app.core.main.module.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserInfoMusicClickListener extends DebouncingOnClickListener {
    public final RoomUserInfoDialog_ViewBinding binding;
    public final RoomUserInfoDialog dialog;

    public UserInfoMusicClickListener(RoomUserInfoDialog_ViewBinding binding, RoomUserInfoDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * Invoked only for clicks that survive the debouncing; the view is handed over unchanged,
     * since onViewClicked also gets the clicks of the other user info listeners.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
