/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * ChatBaseActivity.onViewClicked, along with that view.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatBaseActivityClick3
        extends DebouncingOnClickListener {
    public final ChatBaseActivity_ViewBinding binding;
    public final ChatBaseActivity target;

    public ChatBaseActivityClick3(ChatBaseActivity_ViewBinding viewBinding, ChatBaseActivity chatBaseActivity) {
        binding = viewBinding;
        target = chatBaseActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a click that comes while its shared enable flag is still
        // cleared from an earlier one, so this runs at most once per reset.
        target.onViewClicked(view);
    }
}
