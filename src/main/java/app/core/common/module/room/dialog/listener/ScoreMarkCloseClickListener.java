/*
 * Sends a click on its view to the sing score mark dialog's onViewClicked. ButterKnife's
 * debouncing base ignores a repeated tap until the first one has run, so the dialog's handler is
 * not entered twice.
 */
package app.core.common.module.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ScoreMarkCloseClickListener extends DebouncingOnClickListener {
    public final RoomSingScoreMarkDialog_ViewBinding binding;
    public final RoomSingScoreMarkDialog dialog;

    public ScoreMarkCloseClickListener(RoomSingScoreMarkDialog_ViewBinding binding, RoomSingScoreMarkDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // The view is handed on unchanged, so onViewClicked must pick its branch from which view
        // was clicked. The dialog reference is fixed when the listener is built.
        dialog.onViewClicked(v);
    }
}
