/*
 * Hands debounced clicks on views bound by EmojiRecommendDialog_ViewBinding to the dialog's
 * onClick for dispatch by view.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiRecommendDialog;
import com.renverio.renverio.module.chat.ui.EmojiRecommendDialog_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiRecommendDialogViewClick extends DebouncingOnClickListener {
    public final EmojiRecommendDialog_ViewBinding binding;
    public final EmojiRecommendDialog dialog;

    public EmojiRecommendDialogViewClick(EmojiRecommendDialog_ViewBinding binding, EmojiRecommendDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        dialog.onClick(v);
    }
}
