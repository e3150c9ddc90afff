/*
 * Routes debounced clicks from ChatLimitDialog_ViewBinding views to ChatLimitDialog.onViewClicked,
 * which picks the action from the clicked view.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatLimitDialog;
import com.renverio.renverio.module.chat.ui.ChatLimitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatLimitDialogViewClick extends DebouncingOnClickListener {

    public final ChatLimitDialog_ViewBinding binding;
    public final ChatLimitDialog dialog;

    public ChatLimitDialogViewClick(ChatLimitDialog_ViewBinding binding, ChatLimitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
