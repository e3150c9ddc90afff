package app.common.core.module.cproom.listener;

import androidx.annotation.NonNull;

import com.renverio.renverio.module.cproom.ui.PeldaNexRewardRankFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the reward ranking from page 1; load-more asks for the page after the last one that had
 * rows.
 */
public class CpRoomRewardRankRefreshListener implements OnRefreshLoadMoreListener {

    public final PeldaNexRewardRankFragment fragment;

    public CpRoomRewardRankRefreshListener(PeldaNexRewardRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        PeldaNexRewardRankFragment.loadPage(fragment, 1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        PeldaNexRewardRankFragment.loadPage(fragment, PeldaNexRewardRankFragment.getCurrentPage(fragment) + 1);
    }
}
