/*
 * Click listener for the cancel control of the audio and video chat popup, debounced by
 * ButterKnife and delegated to the popup's onViewClicked.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PopAvChatCancelClickListener extends DebouncingOnClickListener {
    public final PopAvChatFunction_ViewBinding binding;
    public final PopAvChatFunction function;

    public PopAvChatCancelClickListener(PopAvChatFunction_ViewBinding binding, PopAvChatFunction function) {
        this.binding = binding;
        this.function = function;
    }

    @Override
    public void doClick(View view) {
        // The popup's handler identifies this control through the View passed here.
        this.function.onViewClicked(view);
    }
}
