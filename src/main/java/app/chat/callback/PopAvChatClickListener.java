/*
 * Debounced click listener for the audio and video chat popup that passes each click to the
 * popup's shared onViewClicked handler.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.PopAvChatFunction;
import com.renverio.renverio.module.chat.ui.PopAvChatFunction_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PopAvChatClickListener extends DebouncingOnClickListener {
    public final PopAvChatFunction_ViewBinding binding;
    public final PopAvChatFunction function;

    public PopAvChatClickListener(PopAvChatFunction_ViewBinding binding, PopAvChatFunction function) {
        this.binding = binding;
        this.function = function;
    }

    @Override
    public void doClick(View view) {
        // Passing the View lets the single handler branch on which popup option was chosen.
        this.function.onViewClicked(view);
    }
}
