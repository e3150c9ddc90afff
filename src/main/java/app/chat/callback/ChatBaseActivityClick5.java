/*
 * ButterKnife click listener that sends a debounced click on a bound view on to
 * ChatBaseActivity.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatBaseActivityClick5
        extends DebouncingOnClickListener {
    public final ChatBaseActivity_ViewBinding binding;
    public final ChatBaseActivity target;

    public ChatBaseActivityClick5(ChatBaseActivity_ViewBinding viewBinding, ChatBaseActivity chatBaseActivity) {
        binding = viewBinding;
        target = chatBaseActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this only while its shared enable flag is set; a rapid second tap
        // before the posted reset is discarded.
        target.onViewClicked(view);
    }
}
