package app.client.main.module.game.ui.werewolf;

import android.view.View;

import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView;
import com.renverio.renverio.module.game.ui.werewolf.WerewolfStepView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on its view to onClick; the debouncing drops a click that arrives before the
 * previous one was handled.
 */
public class ActionClickListener extends DebouncingOnClickListener {

    public final WerewolfStepView_ViewBinding binding;
    public final WerewolfStepView target;

    public ActionClickListener(WerewolfStepView_ViewBinding binding, WerewolfStepView target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onClick(view);
    }
}
