/*
 * Hands debounced clicks from a bound view of the miai selection dialog to its onViewClicked,
 * along with the clicked view, so one handler can serve several views.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomMiaiSelectDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomMiaiSelectClickListener extends DebouncingOnClickListener {
    public final RoomMiaiSelectDialog_ViewBinding binding;
    public final RoomMiaiSelectDialog dialog;

    public RoomMiaiSelectClickListener(RoomMiaiSelectDialog_ViewBinding binding, RoomMiaiSelectDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
