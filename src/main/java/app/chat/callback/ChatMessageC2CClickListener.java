/*
 * Forwards debounced clicks on the bound view to the message screen's onC2CViewClicked, passing
 * the clicked view on unchanged.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatMessageActivity;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatMessageC2CClickListener extends DebouncingOnClickListener {
    /**
     * Stored with the activity; doClick does not read it.
     */
    public final ChatMessageActivity_ViewBinding binding;
    public final ChatMessageActivity activity;

    public ChatMessageC2CClickListener(ChatMessageActivity_ViewBinding chatMessageActivity_ViewBinding, ChatMessageActivity chatMessageActivity) {
        binding = chatMessageActivity_ViewBinding;
        activity = chatMessageActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onC2CViewClicked(view);
    }
}
