/*
 * Forwards debounced clicks from views bound by ChatLimitDialog_ViewBinding to the dialog's
 * onViewClicked handler.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.ChatLimitDialog;
import com.renverio.renverio.module.chat.ui.ChatLimitDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class ChatLimitDialogClickListener extends DebouncingOnClickListener {

    public final ChatLimitDialog_ViewBinding binding;
    public final ChatLimitDialog dialog;

    public ChatLimitDialogClickListener(ChatLimitDialog_ViewBinding binding, ChatLimitDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onViewClicked(v);
    }
}
