package app.shared.core.feature.zodiac.view;

import com.renverio.renverio.module.luckyzodiac.ui.LuckyZodiacRecentView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Pulling the recent-winners list down loads it again; the list has no further pages.
 */
public class RecentRefreshListener extends SimpleMultiPurposeListener {
    public final LuckyZodiacRecentView view;

    public RecentRefreshListener(LuckyZodiacRecentView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        LuckyZodiacRecentView.reload(view);
    }
}
