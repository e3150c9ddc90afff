/*
 * ButterKnife click listener that sends a debounced click on a bound view on to
 * EmojiManageActivity.onViewClicked, passing the clicked view along.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiManageActivity;
import com.renverio.renverio.module.chat.ui.EmojiManageActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiManageActivityClick4
        extends DebouncingOnClickListener {
    public final EmojiManageActivity_ViewBinding binding;
    public final EmojiManageActivity target;

    public EmojiManageActivityClick4(EmojiManageActivity_ViewBinding viewBinding, EmojiManageActivity emojiManageActivity) {
        binding = viewBinding;
        target = emojiManageActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this only while its shared enable flag is set; a rapid second tap
        // before the posted reset is discarded.
        target.onViewClicked(view);
    }
}
