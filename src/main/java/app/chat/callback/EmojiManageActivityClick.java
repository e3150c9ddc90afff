/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * EmojiManageActivity.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiManageActivity;
import com.renverio.renverio.module.chat.ui.EmojiManageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiManageActivityClick
        extends DebouncingOnClickListener {
    public final EmojiManageActivity_ViewBinding binding;
    public final EmojiManageActivity target;

    public EmojiManageActivityClick(EmojiManageActivity_ViewBinding viewBinding, EmojiManageActivity emojiManageActivity) {
        binding = viewBinding;
        target = emojiManageActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only while the enable flag shared by every
        // DebouncingOnClickListener is set, so a second quick tap is dropped.
        target.onViewClicked(view);
    }
}
