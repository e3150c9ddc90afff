/*
 * Hands a debounced tap to RoomExitDialog.onViewClicked together with the view. This lets one
 * handler serve several bound views.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ExitTapListener
        extends DebouncingOnClickListener {
    public final RoomExitDialog_ViewBinding binding;
    public final RoomExitDialog dialog;

    public ExitTapListener(RoomExitDialog_ViewBinding binding, RoomExitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The debouncing base suppresses repeats until its posted re-enable runs, so a fast double tap
     * reaches the dialog once.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
