/*
 * Forwards a debounced tap to RoomShutupBlackDialog.onViewClicked. No view is passed, so every
 * view bound to this listener triggers the same action.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomShutupBlackDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ShutupBlackClickListener
        extends DebouncingOnClickListener {
    public final RoomShutupBlackDialog_ViewBinding binding;
    public final RoomShutupBlackDialog dialog;

    public ShutupBlackClickListener(RoomShutupBlackDialog_ViewBinding binding, RoomShutupBlackDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * The debouncing base drops a second tap that lands before its re-enable runs, so the dialog
     * is called once per burst.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked();
    }
}
