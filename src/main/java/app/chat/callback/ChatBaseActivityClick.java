/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * ChatBaseActivity.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatBaseActivityClick
        extends DebouncingOnClickListener {
    public final ChatBaseActivity_ViewBinding binding;
    public final ChatBaseActivity target;

    public ChatBaseActivityClick(ChatBaseActivity_ViewBinding viewBinding, ChatBaseActivity chatBaseActivity) {
        binding = viewBinding;
        target = chatBaseActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only while the enable flag shared by every
        // DebouncingOnClickListener is set, so a second tap before its posted reset is dropped.
        target.onViewClicked(view);
    }
}
