package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder: ButterKnife drops repeat clicks until the main loop re-enables them,
 * then the popup receives the clicked view.
 */
public class PopAvChatFunctionClick
        extends DebouncingOnClickListener {
    public final PopAvChatFunction_ViewBinding binding;
    public final PopAvChatFunction target;

    public PopAvChatFunctionClick(PopAvChatFunction_ViewBinding viewBinding, PopAvChatFunction popAvChatFunction) {
        binding = viewBinding;
        target = popAvChatFunction;
    }

    @Override
    public void doClick(View view) {
        // The popup's single handler must branch on the view it is given.
        target.onViewClicked(view);
    }
}
