package app.module.game.ui.draw;

import android.view.View;

import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity;
import com.renverio.renverio.module.game.ui.draw.GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClickedWithBoard; the debouncing drops a click that arrives
 * before the previous one was handled.
 */
public class BoardToolDClickListener extends DebouncingOnClickListener {

    public final GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding binding;
    public final GameDrawVoiceActivity.DrawVoiceHolder target;

    public BoardToolDClickListener(GameDrawVoiceActivity$DrawVoiceHolder_ViewBinding binding, GameDrawVoiceActivity.DrawVoiceHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClickedWithBoard(view);
    }
}
