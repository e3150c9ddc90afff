/*
 * Maps the SmartRefresh layout's two gestures onto the record view's static requestPage, passing
 * false for refresh and true for load-more; that flag is the only difference between the two
 * paths.
 */
package app.core.common.feature.zodiac.ui;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacRecordView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the purchase records from page 1; load-more asks for the next page.
 */
public class RecordRefreshListener implements OnRefreshLoadMoreListener {

    public final LuckyZodiacRecordView view;

    public RecordRefreshListener(LuckyZodiacRecordView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        LuckyZodiacRecordView.requestPage(view, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        LuckyZodiacRecordView.requestPage(view, true);
    }
}
