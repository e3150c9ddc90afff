/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * ChatSettingActivity.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatSettingActivity;
import com.renverio.renverio.module.chat.ui.ChatSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatSettingActivityClick
        extends DebouncingOnClickListener {
    public final ChatSettingActivity_ViewBinding binding;
    public final ChatSettingActivity target;

    public ChatSettingActivityClick(ChatSettingActivity_ViewBinding viewBinding, ChatSettingActivity chatSettingActivity) {
        binding = viewBinding;
        target = chatSettingActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only while the enable flag shared by every
        // DebouncingOnClickListener is set, so a second quick tap is dropped.
        target.onViewClicked(view);
    }
}
