/*
 * Hands each click that gets past ButterKnife's debounce filter to
 * RoomSingScoreMarkDialog.onViewClicked, together with the clicked view.
 */
package app.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ScoreMarkDialogClickListener extends DebouncingOnClickListener {
    public final RoomSingScoreMarkDialog_ViewBinding binding;
    public final RoomSingScoreMarkDialog dialog;

    public ScoreMarkDialogClickListener(RoomSingScoreMarkDialog_ViewBinding binding, RoomSingScoreMarkDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The view is passed on so the dialog can branch between its controls in one handler.
        dialog.onViewClicked(v);
    }
}
