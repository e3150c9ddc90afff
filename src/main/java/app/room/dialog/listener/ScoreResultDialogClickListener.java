package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog_ViewBinding;

import e.a.b_2;

/**
 * Discards the view because the result dialog's onViewClicked takes no argument. Any bound view
 * triggers the same single action.
 */
public class ScoreResultDialogClickListener extends b_2 {
    public final RoomSingScoreResultDialog_ViewBinding binding;
    public final RoomSingScoreResultDialog dialog;

    public ScoreResultDialogClickListener(RoomSingScoreResultDialog_ViewBinding binding, RoomSingScoreResultDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void a(View v) {
        dialog.onViewClicked();
    }
}
