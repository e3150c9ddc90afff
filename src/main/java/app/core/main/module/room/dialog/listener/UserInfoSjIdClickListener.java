package app.core.main.module.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomUserInfoDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvSjId view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class UserInfoSjIdClickListener extends DebouncingOnClickListener {

    public final RoomUserInfoDialog_ViewBinding binding;
    public final RoomUserInfoDialog dialog;

    public UserInfoSjIdClickListener(RoomUserInfoDialog_ViewBinding binding, RoomUserInfoDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
