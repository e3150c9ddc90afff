package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for a third popup view; ButterKnife ignores repeat taps until the main loop
 * re-enables clicks.
 */
public class PopAvChatFunctionClick3
        extends DebouncingOnClickListener {
    public final PopAvChatFunction_ViewBinding binding;
    public final PopAvChatFunction target;

    public PopAvChatFunctionClick3(PopAvChatFunction_ViewBinding viewBinding, PopAvChatFunction popAvChatFunction) {
        binding = viewBinding;
        target = popAvChatFunction;
    }

    @Override
    public void doClick(View view) {
        // All popup views funnel into this one handler, keyed by the view passed.
        target.onViewClicked(view);
    }
}
