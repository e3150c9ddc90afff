/*
 * Click listener for the settings header that hands each debounced click to the chat settings
 * activity's common onViewClicked handler.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatSettingActivity;
import com.renverio.renverio.module.chat.ui.ChatSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatSettingHeaderClickListener extends DebouncingOnClickListener {
    public final ChatSettingActivity_ViewBinding binding;
    public final ChatSettingActivity activity;

    public ChatSettingHeaderClickListener(ChatSettingActivity_ViewBinding binding, ChatSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passing the View lets the single handler tell the header apart from other controls.
        this.activity.onViewClicked(view);
    }
}
