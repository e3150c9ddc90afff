package app.client.core.module.game.ui.werewolf;

import android.view.View;

import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity;
import com.renverio.renverio.module.game.ui.werewolf.GameWerewolfActivity$WereLayoutHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onViewClicked; the debouncing drops a click that arrives before
 * the previous one was handled.
 */
public class WereLayoutClickListener extends DebouncingOnClickListener {

    public final GameWerewolfActivity$WereLayoutHolder_ViewBinding binding;
    public final GameWerewolfActivity.WereLayoutHolder target;

    public WereLayoutClickListener(GameWerewolfActivity$WereLayoutHolder_ViewBinding binding, GameWerewolfActivity.WereLayoutHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
