package core.common.app.module.game.view.binding;

import android.view.View;

import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity;
import com.renverio.renverio.module.game.ui.spy.GameSpyVoiceActivity$SpyHolder_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mVoiceDone view to onViewClickedWithReady; the debouncing drops a click
 * that arrives before the previous one was handled.
 */
public class VoiceDoneClickListener extends DebouncingOnClickListener {

    public final GameSpyVoiceActivity$SpyHolder_ViewBinding binding;
    public final GameSpyVoiceActivity.SpyHolder target;

    public VoiceDoneClickListener(GameSpyVoiceActivity$SpyHolder_ViewBinding binding, GameSpyVoiceActivity.SpyHolder target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        target.onViewClickedWithReady(view);
    }
}
