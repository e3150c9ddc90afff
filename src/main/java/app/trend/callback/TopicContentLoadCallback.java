package app.trend.callback;

import android.view.View;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import i.b.b.b_2;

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
    public void onStart(b_2 d) {
        // The subscription is added to the fragment's load disposables.
        TrendTopicContentFragment.getLoadDisposables(fragment).b(d);
    }

    @Override
    public void onSuccess(TrendListBean bean) {
        fragment.mViewLoading.setVisibility(View.INVISIBLE);
        // bean.getList() must not be null, because every branch reads it.
        if (loadMore) {
            TrendTopicContentFragment.getAdapter(fragment).addData(bean.getList());
            fragment.mRefresh.b();
        } else {
            TrendTopicContentFragment.getAdapter(fragment).setData(bean.getList());
            // The empty view and list visibility change only on refresh. An empty load-more page
            // leaves them untouched.
            fragment.mEmptyView.setVisibility(bean.getList().size() == 0 ? View.VISIBLE : View.INVISIBLE);
            fragment.mRvTrends.setVisibility(bean.getList().size() == 0 ? View.INVISIBLE : View.VISIBLE);
            fragment.mRefresh.a();
        }
        // A page of 7 items passes true, and a page of 10 passes false.
        fragment.mRefresh.a(bean.getList().size() < 10);
    }

    @Override
    public void handleApiError(ApiException e) {
        fragment.showError(e);
        if (loadMore) {
            // On a failed load-more the page count steps back. On a failed refresh it resets to 1.
            TrendTopicContentFragment.decreasePage(fragment);
            fragment.mRefresh.b();
        } else {
            TrendTopicContentFragment.setPage(fragment, 1);
            fragment.mRefresh.a();
        }
    }
}
