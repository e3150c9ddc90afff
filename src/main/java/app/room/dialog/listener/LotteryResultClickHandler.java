/*
 * Debounced click listener that passes taps on a RoomLotteryResultDialog control to the dialog's
 * onViewClicked method, along with the view that was tapped.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomLotteryResultDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class LotteryResultClickHandler extends DebouncingOnClickListener {
    public final RoomLotteryResultDialog_ViewBinding binding;
    public final RoomLotteryResultDialog dialog;

    public LotteryResultClickHandler(RoomLotteryResultDialog_ViewBinding binding, RoomLotteryResultDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog branches on the passed view; a rapid second tap is dropped by the Butter
        // Knife base class before it gets here.
        dialog.onViewClicked(view);
    }
}
