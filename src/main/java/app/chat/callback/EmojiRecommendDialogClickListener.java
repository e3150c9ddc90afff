/*
 * Sends debounced clicks from views bound by EmojiRecommendDialog_ViewBinding to the dialog's
 * onClick, which chooses the action by view.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiRecommendDialog;
import com.renverio.renverio.module.chat.ui.EmojiRecommendDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiRecommendDialogClickListener extends DebouncingOnClickListener {
    public final EmojiRecommendDialog_ViewBinding binding;
    public final EmojiRecommendDialog dialog;

    public EmojiRecommendDialogClickListener(EmojiRecommendDialog_ViewBinding binding, EmojiRecommendDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onClick(v);
    }
}
