/*
 * Applies a trend-list response to TrendTopicContentFragment. A first-page load replaces the
 * adapter data and switches between the empty view and the list, while a load-more appends the
 * page. Either way the loading view is hidden and the no-more-data state is updated. On an API
 * error, load-more decrements the page and a refresh resets the page to 1, and each path finishes
 * its own indicator.
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * TrendTopicContentFragment
 */
public class TopicContentLoadCallback extends ResponseObserver<TrendListBean> {

    public final TrendTopicContentFragment fragment;
    public final boolean loadMore;

    public TopicContentLoadCallback(TrendTopicContentFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onStart(Disposable d) {
        // The subscription joins the fragment's disposables so it is held with the fragment's
        // other requests.
        TrendTopicContentFragment.getDisposables(fragment).add(d);
    }

    @Override
    public void onSuccess(TrendListBean bean) {
        fragment.mViewLoading.setVisibility(View.INVISIBLE);
        if (loadMore) {
            TrendTopicContentFragment.getAdapter(fragment).addData(bean.getList());
            fragment.mRefresh.finishLoadMore();
        } else {
            TrendTopicContentFragment.getAdapter(fragment).setData(bean.getList());
            // An empty page (size 0) shows the empty view and hides the list. Any item reverses
            // both.
            fragment.mEmptyView.setVisibility(bean.getList().size() == 0 ? View.VISIBLE : View.INVISIBLE);
            fragment.mRvTrends.setVisibility(bean.getList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
            fragment.mRefresh.finishRefresh();
        }
        // A page of 7 items sets no-more-data to true. A full page of 10 sets it to false, so
        // loading is enabled again after an earlier short page.
        fragment.mRefresh.setNoMoreData(bean.getList().size() < 10);
    }

    @Override
    public void handleApiError(ApiException e) {
        fragment.showError(e);
        if (loadMore) {
            TrendTopicContentFragment.decrementPage(fragment);
            fragment.mRefresh.finishLoadMore();
        } else {
            // A failed refresh sets the page back to 1.
            TrendTopicContentFragment.setPage(fragment, 1);
            fragment.mRefresh.finishRefresh();
        }
    }
}
