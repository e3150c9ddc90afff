/*
 * ButterKnife click listener that hands a debounced click on a bound view to
 * EmojiManageActivity.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiManageActivity;
import com.renverio.renverio.module.chat.ui.EmojiManageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiManageActivityClick2
        extends DebouncingOnClickListener {
    public final EmojiManageActivity_ViewBinding binding;
    public final EmojiManageActivity target;

    public EmojiManageActivityClick2(EmojiManageActivity_ViewBinding viewBinding, EmojiManageActivity emojiManageActivity) {
        binding = viewBinding;
        target = emojiManageActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the base class lets the click through; taps that come before its posted
        // reset of the shared enable flag never get here.
        target.onViewClicked(view);
    }
}
