/*
 * Applies one gift-history page response to UserGiftHistoryFragment, branching on the refresh flag
 * from the constructor. True appends through addData; false replaces through setData2 or switches
 * to the empty view. Every success and error path finishes the matching SmartRefreshLayout state
 * and then hides mIndicatorView. None of the three overrides calls the ResponseObserver
 * superclass, so this class itself registers the Disposable, shows errors through
 * fragment.showError and finishes the layout.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.bean.GiftLogListBean;
import com.renverio.renverio.module.user.ui.UserGiftHistoryFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

import app.util.ViewUtils;

public class UserGiftHistoryDataCallback extends ResponseObserver<GiftLogListBean> {

    public final UserGiftHistoryFragment fragment;
    public final boolean refresh;

    public UserGiftHistoryDataCallback(UserGiftHistoryFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onStart(Disposable d) {
        UserGiftHistoryFragment.getDisposables(fragment).add(d);
    }

    @Override
    public void onSuccess(GiftLogListBean data) {
        // Only appended pages are size-checked here: under 30 items calls mRefresh.setNoMoreData(true). For
        // example, 12 items triggers it and 30 does not.
        if (refresh) {
            UserGiftHistoryFragment.getAdapter(fragment).addData(data.getList());
            if (data.getList().size() < 30) {
                fragment.mRefresh.setNoMoreData(true);
            }
            fragment.mRefresh.finishLoadMore();
        } else {
            // An empty first page hides mRvHistory and shows mEmptyView. A non-empty one swaps
            // them and calls mRefresh.setNoMoreData(false).
            if (data.getList().size() == 0) {
                ViewUtils.show(fragment.mEmptyView);
                fragment.mRvHistory.setVisibility(View.INVISIBLE);
            } else {
                fragment.mRvHistory.setVisibility(View.VISIBLE);
                ViewUtils.hide(fragment.mEmptyView);
                UserGiftHistoryFragment.getAdapter(fragment).setData2(data.getList());
                // Setting the no-more-data flag back to false lets load-more run again after an
                // earlier short page had set it.
                fragment.mRefresh.setNoMoreData(false);
            }

            fragment.mRefresh.finishRefresh();
        }
        ViewUtils.hide(fragment.mIndicatorView);

    }

    @Override
    public void handleApiError(ApiException error) {
        fragment.showError(error);
        if (refresh) {
            // A failed append steps the fragment's page back one, while a failed reload below
            // resets it to 1.
            UserGiftHistoryFragment.decrementPage(fragment);
            fragment.mRefresh.finishLoadMore();
        } else {
            UserGiftHistoryFragment.setPage(fragment, 1);
            fragment.mRefresh.finishRefresh();
            // A failed reload also hides mRvHistory and shows mEmptyView, even when rows from an
            // earlier load are still in the adapter.
            ViewUtils.show(fragment.mEmptyView);
            fragment.mRvHistory.setVisibility(View.INVISIBLE);

        }
        ViewUtils.hide(fragment.mIndicatorView);
    }
}
