/*
 * Debounced click listener that runs RoomLotteryDialog's single click action when its bound view
 * is tapped.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LotteryClickHandler extends DebouncingOnClickListener {
    public final RoomLotteryDialog_ViewBinding binding;
    public final RoomLotteryDialog dialog;

    public LotteryClickHandler(RoomLotteryDialog_ViewBinding binding, RoomLotteryDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is not passed on, because RoomLotteryDialog.onViewClicked takes no
        // argument, so every view bound to this listener triggers the same action.
        dialog.onViewClicked();
    }
}
