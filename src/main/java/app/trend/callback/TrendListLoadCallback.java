/*
 * Applies one trend-list response to the list fragment; loadMore tells a first page from a further
 * one. A further page is appended. A first page replaces the adapter data, shows either the empty
 * view or the list, and swaps in the wrapped adapter with a fade if it is not attached yet. On
 * errors it calls showError, then either decrementPage or setPage(fragment, 1).
 */
package app.trend.callback;

import android.view.View;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.trend.ui.TrendListFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import com.daimajia.androidanimations.library.YoYo;

import io.reactivex.disposables.Disposable;

public class TrendListLoadCallback extends ResponseObserver<TrendListBean> {
    public final TrendListFragment fragment;
    public final boolean loadMore;

    public TrendListLoadCallback(TrendListFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void handleApiError(ApiException exception) {
        this.fragment.showError(exception);
        if (this.loadMore) {
            TrendListFragment.decrementPage(this.fragment);
            this.fragment.mRefresh.finishLoadMore();
        } else {
            TrendListFragment.setPage(this.fragment, 1);
            this.fragment.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onStart(Disposable disposable) {
        TrendListFragment.getDisposableBagAlt(this.fragment).add(disposable);
    }

    @Override
    public void onSuccess(final TrendListBean data) {
        if (this.loadMore) {
            TrendListFragment.getTrendAdapter(this.fragment).addData(data.getList());
            this.fragment.mRefresh.finishLoadMore();
        } else {
            if (this.fragment.mRvTrends.getAdapter() != TrendListFragment.getWrappedTrendAdapter(this.fragment)) {
                YoYo.AnimationComposer fadeOut = YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeOut);
                fadeOut.duration(300L);
                // The fade-out ends 300 ms later, when the fragment's views may already be gone,
                // so the recycler view is null-checked before the swap.
                fadeOut.onEnd(animator -> {
                    if (fragment.mRvTrends != null) {
                        fragment.mRvTrends.setAdapter(TrendListFragment.getWrappedTrendAdapter(fragment));
                        YoYo.AnimationComposer fadeIn = YoYo.with(com.daimajia.androidanimations.library.Techniques.FadeIn);
                        fadeIn.duration(300L);
                        fadeIn.playOn(fragment.mRvTrends);
                    }
                });
                fadeOut.playOn(this.fragment.mRvTrends);
            }
            // setData runs at once while the swap waits for the fade-out, so the adapter already
            // holds the new list when it is attached.
            TrendListFragment.getTrendAdapter(this.fragment).setData(data.getList());
            this.fragment.mRefresh.finishRefresh();
            this.fragment.mEmptyView.setVisibility(data.getList().size() == 0 ? android.view.View.VISIBLE : View.INVISIBLE);
            this.fragment.mRvTrends.setVisibility(data.getList().size() != 0 ? android.view.View.VISIBLE : View.INVISIBLE);
        }
        // Runs for both kinds of load. A getCountWithPage below 10, such as 4, stops further
        // loading, while 10 or more keeps it open.
        this.fragment.mRefresh.setNoMoreData(data.getCountWithPage() < 10);
    }
}
