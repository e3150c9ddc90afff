/*
 * ButterKnife click listener that hands a debounced click on a bound view to
 * ChatSettingActivity.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatSettingActivity;
import com.renverio.renverio.module.chat.ui.ChatSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatSettingActivityClick2
        extends DebouncingOnClickListener {
    public final ChatSettingActivity_ViewBinding binding;
    public final ChatSettingActivity target;

    public ChatSettingActivityClick2(ChatSettingActivity_ViewBinding viewBinding, ChatSettingActivity chatSettingActivity) {
        binding = viewBinding;
        target = chatSettingActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the base class lets the click through; taps that come before its posted
        // reset of the shared enable flag never get here.
        target.onViewClicked(view);
    }
}
