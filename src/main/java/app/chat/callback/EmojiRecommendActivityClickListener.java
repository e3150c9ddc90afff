/*
 * Passes debounced clicks from views bound by EmojiRecommendActivity_ViewBinding to the activity's
 * onClick, which picks the action from the view.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity;
import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiRecommendActivityClickListener extends DebouncingOnClickListener {
    public final EmojiRecommendActivity_ViewBinding binding;
    public final EmojiRecommendActivity activity;

    public EmojiRecommendActivityClickListener(EmojiRecommendActivity_ViewBinding binding, EmojiRecommendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
