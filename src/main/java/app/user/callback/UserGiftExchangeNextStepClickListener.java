/*
 * Forwards each click on its view to UserGiftExchangeActivity's onViewClicked; the debouncing
 * drops a click that arrives before the previous one was handled.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserGiftExchangeActivity;
import com.renverio.renverio.module.user.ui.UserGiftExchangeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class UserGiftExchangeNextStepClickListener extends DebouncingOnClickListener {

    public final UserGiftExchangeActivity activity;
    public final UserGiftExchangeActivity_ViewBinding binding;

    /**
     * Callers pass the binding first and the activity second, whatever order the fields use.
     */
    public UserGiftExchangeNextStepClickListener(UserGiftExchangeActivity_ViewBinding binding,
                                          UserGiftExchangeActivity activity) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
