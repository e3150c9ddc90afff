/*
 * Routes a debounced tap on a bound view to RoomExitDialog.onViewClicked, passing the view so the
 * dialog can branch by id.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomExitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ExitClickListener
        extends DebouncingOnClickListener {
    public final RoomExitDialog_ViewBinding binding;
    public final RoomExitDialog dialog;

    public ExitClickListener(RoomExitDialog_ViewBinding binding, RoomExitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    /**
     * A tap that arrives while the debouncing base is still disabled is dropped, so exit handling
     * runs once per burst.
     */
    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
