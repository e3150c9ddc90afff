package com.app.core.module.game.ui;

import android.view.View;

import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity;
import com.renverio.renverio.module.game.ui.GameVoiceBaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mIvBottomAudienceGift view to onAudienceClicked; the debouncing drops a
 * click that arrives before the previous one was handled.
 */
public class AudienceGiftClickListener extends DebouncingOnClickListener {

    public final GameVoiceBaseActivity_ViewBinding binding;
    public final GameVoiceBaseActivity activity;

    public AudienceGiftClickListener(GameVoiceBaseActivity_ViewBinding binding, GameVoiceBaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onAudienceClicked(view);
    }
}
