/*
 * Debounced click listener for a chat menu control that delegates the click to the activity's
 * onViewClicked handler.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatBaseMenuClickListener extends DebouncingOnClickListener {
    public final ChatBaseActivity_ViewBinding binding;
    public final ChatBaseActivity activity;

    public ChatBaseMenuClickListener(ChatBaseActivity_ViewBinding binding, ChatBaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves several controls and uses the passed View to choose what to do.
        this.activity.onViewClicked(view);
    }
}
