package app.module.game.ui.header;

import android.view.View;

import com.renverio.renverio.module.game.ui.header.GameNormalHeader;
import com.renverio.renverio.module.game.ui.header.GameNormalHeader_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvFollow view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class HeaderFollowClickListener extends DebouncingOnClickListener {

    public final GameNormalHeader_ViewBinding binding;
    public final GameNormalHeader target;

    public HeaderFollowClickListener(GameNormalHeader_ViewBinding binding, GameNormalHeader target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClicked(view);
    }
}
