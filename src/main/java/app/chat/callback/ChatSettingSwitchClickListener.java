/*
 * Click listener for the switch row on the chat settings screen that forwards debounced clicks to
 * the activity's onViewClicked handler.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatSettingActivity;
import com.renverio.renverio.module.chat.ui.ChatSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatSettingSwitchClickListener extends DebouncingOnClickListener {
    public final ChatSettingActivity_ViewBinding binding;
    public final ChatSettingActivity activity;

    public ChatSettingSwitchClickListener(ChatSettingActivity_ViewBinding binding, ChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves every control on the screen and branches on the View given here.
        this.activity.onViewClicked(view);
    }
}
