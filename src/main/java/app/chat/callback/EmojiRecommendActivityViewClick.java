/*
 * Delivers debounced clicks from EmojiRecommendActivity_ViewBinding views to
 * EmojiRecommendActivity.onClick, which chooses the action by view.
 */
package app.chat.callback;

import android.view.View;

import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity;
import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class EmojiRecommendActivityViewClick extends DebouncingOnClickListener {
    public final EmojiRecommendActivity_ViewBinding binding;
    public final EmojiRecommendActivity activity;

    public EmojiRecommendActivityViewClick(EmojiRecommendActivity_ViewBinding binding, EmojiRecommendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
