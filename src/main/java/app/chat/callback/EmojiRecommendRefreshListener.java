/*
 * Pull-to-refresh hook for EmojiRecommendActivity that reloads emojis from page 1. Before loading,
 * it clears the stored keyword when the search box is empty.
 */
package app.chat.callback;

import android.text.TextUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.renverio.renverio.module.chat.ui.EmojiRecommendActivity;

public class EmojiRecommendRefreshListener
        extends SimpleMultiPurposeListener {
    public final EmojiRecommendActivity activity;

    public EmojiRecommendRefreshListener(EmojiRecommendActivity emojiRecommendActivity) {
        activity = emojiRecommendActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);

        // With an empty box the keyword is set to null, so page 1 loads without a search term. A
        // non-empty box leaves the stored keyword as it is, so the refresh repeats the last search
        // instead of reading the box text.
        if (TextUtils.isEmpty(activity.mEditTextSearch.getText().toString())) {
            EmojiRecommendActivity.setSearchKeyword(activity, null);
        }

        // Always restarts at page 1, and the load-more listener counts on from the page the
        // activity then reports.
        EmojiRecommendActivity.loadEmojisFor(activity, 1, EmojiRecommendActivity.getSearchKeyword(activity));
    }
}
