package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder bound to another popup view; repeat taps are dropped until the main
 * loop re-enables clicks.
 */
public class PopAvChatFunctionClick2
        extends DebouncingOnClickListener {
    public final PopAvChatFunction_ViewBinding binding;
    public final PopAvChatFunction target;

    public PopAvChatFunctionClick2(PopAvChatFunction_ViewBinding viewBinding, PopAvChatFunction popAvChatFunction) {
        binding = viewBinding;
        target = popAvChatFunction;
    }

    @Override
    public void doClick(View view) {
        // The same handler serves every bound view, so it needs the clicked view.
        target.onViewClicked(view);
    }
}
