/*
 * Hands clicks on its view to the dialog's onViewClicked, which sibling listeners also call; the
 * base class drops clicks that arrive too close together.
 */
package app.core.common.module.room.ui.dialog;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomBgmDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomBgmEditModeClickListener extends DebouncingOnClickListener {
    public final RoomBgmDialog_ViewBinding binding;
    /**
     * Must be set before any click arrives, since doClick calls it without a null check.
     */
    public final RoomBgmDialog dialog;

    public RoomBgmEditModeClickListener(RoomBgmDialog_ViewBinding binding, RoomBgmDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
