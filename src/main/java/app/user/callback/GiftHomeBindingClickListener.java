/*
 * A Butter Knife click listener that passes each debounced click, with the clicked View, to
 * UserGiftHomeActivity.onViewClicked.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserGiftHomeActivity;
import com.renverio.renverio.module.user.ui.UserGiftHomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class GiftHomeBindingClickListener extends DebouncingOnClickListener {
    public final UserGiftHomeActivity_ViewBinding binding;
    public final UserGiftHomeActivity activity;

    /**
     * Stores the binding next to the activity; only the activity is called on click.
     */
    public GiftHomeBindingClickListener(UserGiftHomeActivity_ViewBinding binding, UserGiftHomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
