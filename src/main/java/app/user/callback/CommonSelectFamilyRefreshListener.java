package app.user.callback;

import com.renverio.renverio.module.user.ui.CommonSelectFamilyFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Implements OnRefreshLoadMoreListener directly. a reloads the whole list, and b goes through the fragment's static
 * refresh.
 */
public class CommonSelectFamilyRefreshListener implements OnRefreshLoadMoreListener {
    public final CommonSelectFamilyFragment fragment;

    public CommonSelectFamilyRefreshListener(CommonSelectFamilyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.loadData2();
    }
}
