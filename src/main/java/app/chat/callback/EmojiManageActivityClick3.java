/*
 * ButterKnife click listener that forwards a debounced click on a bound view to
 * EmojiManageActivity.onViewClicked, along with that view.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiManageActivity;
import com.renverio.renverio.module.chat.ui.EmojiManageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiManageActivityClick3
        extends DebouncingOnClickListener {
    public final EmojiManageActivity_ViewBinding binding;
    public final EmojiManageActivity target;

    public EmojiManageActivityClick3(EmojiManageActivity_ViewBinding viewBinding, EmojiManageActivity emojiManageActivity) {
        binding = viewBinding;
        target = emojiManageActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a click that comes while its shared enable flag is still
        // cleared from an earlier one, so this runs at most once per reset.
        target.onViewClicked(view);
    }
}
