/*
 * Requests the next page when the refresh layout asks for more rows. The data consumer then stores
 * that page number as the fragment's new page index.
 */
package app.diary.listeners;

import com.renverio.renverio.module.diary.ui.AnniversaryDayFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

public class AnniversaryDayLoadMoreListener extends SimpleMultiPurposeListener {
    public final AnniversaryDayFragment fragment;

    public AnniversaryDayLoadMoreListener(AnniversaryDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        super.onLoadMore(refresh);
        // With a stored page index of 2, this requests page 3.
        int target = AnniversaryDayFragment.getPageIndex(fragment) + 1;
        AnniversaryDayFragment.loadPage(fragment, target);
    }
}
