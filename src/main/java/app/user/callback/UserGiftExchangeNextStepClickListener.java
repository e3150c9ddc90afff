package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserGiftExchangeActivity;
import com.renverio.renverio.module.user.ui.UserGiftExchangeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the mTvNextStep view to onViewClicked; the debouncing drops a click that
 * arrives before the previous one was handled.
 */
public class UserGiftExchangeNextStepClickListener extends DebouncingOnClickListener {

    public final UserGiftExchangeActivity_ViewBinding binding;
    public final UserGiftExchangeActivity activity;

    public UserGiftExchangeNextStepClickListener(UserGiftExchangeActivity_ViewBinding binding, UserGiftExchangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed on.
        activity.onViewClicked(view);
    }
}
