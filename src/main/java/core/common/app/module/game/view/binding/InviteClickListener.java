package core.common.app.module.game.view.binding;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity$SpyHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvInvite view to onViewClickedWithReady; the debouncing drops a click
 * that arrives before the previous one was handled.
 */
public class InviteClickListener extends DebouncingOnClickListener {

    public final GameSpyVoiceActivity$SpyHolder_ViewBinding binding;
    public final GameSpyVoiceActivity.SpyHolder target;

    public InviteClickListener(GameSpyVoiceActivity$SpyHolder_ViewBinding binding, GameSpyVoiceActivity.SpyHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClickedWithReady(view);
    }
}
