/*
 * Load-more hook for EmojiRecommendActivity that fetches the next page of emojis, keeping whatever
 * search keyword the activity has stored.
 */
package app.chat.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity;

public class EmojiRecommendLoadMoreListener
        extends SimpleMultiPurposeListener {
    public final EmojiRecommendActivity activity;

    public EmojiRecommendLoadMoreListener(EmojiRecommendActivity emojiRecommendActivity) {
        activity = emojiRecommendActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Asks for the page after the activity's current one, with the stored keyword, which may
        // be null after a refresh with an empty search box. For example, current page 3 requests
        // page 4.
        EmojiRecommendActivity.loadEmojisFor(activity, EmojiRecommendActivity.getCurrentPage(activity) + 1, EmojiRecommendActivity.getSearchKeyword(activity));
    }
}
