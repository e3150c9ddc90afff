/*
 * Relays debounced clicks on a bound view of the lucky-number dialog to its onViewClicked, which
 * takes no arguments, so the clicked view is not passed on.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLuckyNumDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class RoomLuckyNumClickListener extends DebouncingOnClickListener {
    public final RoomLuckyNumDialog_ViewBinding binding;
    public final RoomLuckyNumDialog dialog;

    public RoomLuckyNumClickListener(RoomLuckyNumDialog_ViewBinding binding, RoomLuckyNumDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        this.dialog.onViewClicked();
    }
}
