package app.common.core.module.cproom.listener;

import androidx.annotation.NonNull;

import com.renverio.renverio.module.cproom.ui.PeldaNexLogFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads the room log from page 1; load-more asks for the page after the last one that had
 * rows.
 */
public class CpRoomLogRefreshListener implements OnRefreshLoadMoreListener {

    public final PeldaNexLogFragment fragment;

    public CpRoomLogRefreshListener(PeldaNexLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        PeldaNexLogFragment.loadPage(fragment, 1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        PeldaNexLogFragment.loadPage(fragment, PeldaNexLogFragment.getCurrentPage(fragment) + 1);
    }
}
