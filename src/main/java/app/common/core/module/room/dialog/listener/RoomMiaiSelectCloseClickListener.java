/*
 * Sends taps on the close control of the select dialog to RoomMiaiSelectDialog.onViewClicked. The
 * listener keeps the dialog and its binding in final fields set once by the constructor and adds
 * no logic of its own.
 */
package app.common.core.module.room.dialog.listener;

import app.room.dialog.listener.RoomMiaiSelectClickListener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Behaves exactly as RoomMiaiSelectClickListener: the clicked view goes to onViewClicked, which
 * uses it to tell controls apart.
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
        // A second tap that arrives before the first is handled is dropped by the base class and
        // never reaches the dialog.
        this.dialog.onViewClicked(view);
    }
}
