/*
 * Routes a debounced click on the bound view to the call activity's onAudioStateClicked, passing
 * the clicked view on; ButterKnife's base class decides which clicks reach doClick.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class AvChatAudioStateClickListener extends DebouncingOnClickListener {
    /**
     * Stored with the activity but never read here; doClick uses only the activity.
     */
    public final ChatAvchatActivity_ViewBinding binding;
    public final ChatAvchatActivity activity;

    public AvChatAudioStateClickListener(ChatAvchatActivity_ViewBinding chatAvchatActivity_ViewBinding, ChatAvchatActivity chatAvchatActivity) {
        binding = chatAvchatActivity_ViewBinding;
        activity = chatAvchatActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onAudioStateClicked(view);
    }
}
