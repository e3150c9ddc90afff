/*
 * Relays debounced clicks on a bound view of the room notice dialog to onViewClicked, which takes
 * no arguments, so the dialog does not learn which view fired.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomNoticeDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomNoticeClickListener extends DebouncingOnClickListener {
    public final RoomNoticeDialog_ViewBinding binding;
    public final RoomNoticeDialog dialog;

    public RoomNoticeClickListener(RoomNoticeDialog_ViewBinding binding, RoomNoticeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked();
    }
}
