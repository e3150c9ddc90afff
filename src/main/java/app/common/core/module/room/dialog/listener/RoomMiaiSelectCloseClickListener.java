package app.common.core.module.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvClose view to onViewClicked; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class RoomMiaiSelectCloseClickListener extends DebouncingOnClickListener {

    public final RoomMiaiSelectDialog_ViewBinding binding;
    public final RoomMiaiSelectDialog dialog;

    public RoomMiaiSelectCloseClickListener(RoomMiaiSelectDialog_ViewBinding binding, RoomMiaiSelectDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
