package app.core.common.module.room.dialog.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog;
import com.renverio.renverio.module.room.ui.dialog.RoomSingScoreMarkDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class ScoreMarkCloseClickListener extends DebouncingOnClickListener {

    public final RoomSingScoreMarkDialog_ViewBinding binding;
    public final RoomSingScoreMarkDialog dialog;

    public ScoreMarkCloseClickListener(RoomSingScoreMarkDialog_ViewBinding binding, RoomSingScoreMarkDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        dialog.onViewClicked(view);
    }
}
