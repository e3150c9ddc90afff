package app.trend.callback;

import com.renverio.renverio.module.trend.ui.TrendTopicDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Pull and load-more of the topic dialog: pages through the search results while a search is
 * shown, else through the recommended topics.
 */
public class TopicDialogRefreshListener extends SimpleMultiPurposeListener {

    public final TrendTopicDialog dialog;

    public TopicDialogRefreshListener(TrendTopicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        load(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        load(true);
    }

    private void load(boolean isLoadMore) {
        if (dialog.searching) {
            dialog.searchTopics(dialog.keyword, isLoadMore);
        } else {
            dialog.loadRecommendTopics(isLoadMore);
        }
    }
}
