/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * ChatBaseActivity.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatBaseActivityClick4
        extends DebouncingOnClickListener {
    public final ChatBaseActivity_ViewBinding binding;
    public final ChatBaseActivity target;

    public ChatBaseActivityClick4(ChatBaseActivity_ViewBinding viewBinding, ChatBaseActivity chatBaseActivity) {
        binding = viewBinding;
        target = chatBaseActivity;
    }

    @Override
    public void doClick(View view) {
        // Reached only through the base class's debounce check, which ignores further taps on any
        // bound view until its posted reset runs.
        target.onViewClicked(view);
    }
}
