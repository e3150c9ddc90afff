/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * ChatSettingActivity.onViewClicked, along with that view.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatSettingActivity;
import com.renverio.renverio.module.chat.ui.ChatSettingActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatSettingActivityClick3
        extends DebouncingOnClickListener {
    public final ChatSettingActivity_ViewBinding binding;
    public final ChatSettingActivity target;

    public ChatSettingActivityClick3(ChatSettingActivity_ViewBinding viewBinding, ChatSettingActivity chatSettingActivity) {
        binding = viewBinding;
        target = chatSettingActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a click that comes while its shared enable flag is still
        // cleared from an earlier one, so this runs at most once per reset.
        target.onViewClicked(view);
    }
}
