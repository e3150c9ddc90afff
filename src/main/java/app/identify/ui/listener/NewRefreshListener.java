/*
 * Feeds SmartRefresh gestures to IdentifyTestNewFragment through a single loadPage method. Refresh
 * passes false and load-more passes true, so that one boolean is the only thing separating the two
 * cases.
 */
package app.identify.ui.listener;

import com.renverio.renverio.module.identify.ui.IdentifyTestNewFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class NewRefreshListener extends SimpleMultiPurposeListener {
    public final IdentifyTestNewFragment fragment;

    public NewRefreshListener(IdentifyTestNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The base implementation is invoked first, and then the fragment loads.
        super.onRefresh(refreshlayout);
        fragment.loadPage(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        super.onLoadMore(refreshlayout);
        fragment.loadPage(true);
    }
}
