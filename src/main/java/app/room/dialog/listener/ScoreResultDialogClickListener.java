/*
 * Sends debounced clicks to RoomSingScoreResultDialog.onViewClicked, which takes no view argument,
 * so every view wired to this listener causes the same call.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreResultDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ScoreResultDialogClickListener extends DebouncingOnClickListener {
    public final RoomSingScoreResultDialog_ViewBinding binding;
    public final RoomSingScoreResultDialog dialog;

    public ScoreResultDialogClickListener(RoomSingScoreResultDialog_ViewBinding binding, RoomSingScoreResultDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the base class's debounce check arrive here.
        dialog.onViewClicked();
    }
}
