/*
 * ButterKnife click listener that hands a debounced click on a bound view to
 * ChatBaseActivity.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatBaseActivityClick2
        extends DebouncingOnClickListener {
    public final ChatBaseActivity_ViewBinding binding;
    public final ChatBaseActivity target;

    public ChatBaseActivityClick2(ChatBaseActivity_ViewBinding viewBinding, ChatBaseActivity chatBaseActivity) {
        binding = viewBinding;
        target = chatBaseActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the base class lets the click through; taps that come before its posted
        // reset of the shared enable flag never get here.
        target.onViewClicked(view);
    }
}
