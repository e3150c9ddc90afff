package app.user.callback;

import android.view.View;

import com.renverio.renverio.bean.TrendListBean;
import com.renverio.renverio.module.user.ui.UserInfoTrendFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.util.ViewUtils;

import io.reactivex.disposables.Disposable;

public class UserInfoTrendDataCallback extends ResponseObserver<TrendListBean> {
    public final UserInfoTrendFragment fragment;
    public final boolean isLoadMore;

    public UserInfoTrendDataCallback(UserInfoTrendFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        // The subscription handle goes to the fragment's disposable holder, so it is tracked with
        // the fragment's other requests.
        fragment.mDisposables.add(d);
    }

    @Override
    public void onSuccess(TrendListBean trendListBean) {
        super.onSuccess(trendListBean);

        // Load-more appends to the adapter, and a refresh replaces its data.
        if (isLoadMore) {
            fragment.adapter.addData(trendListBean.getList());
            // A page of under 10 entries, say 7, counts as the last one, so setNoMoreData(true) runs before
            // finishLoadMore() ends the load-more. Unlike a refresh, this check uses getCountWithPage and not
            // the list size.
            if (trendListBean.getCountWithPage() < 10) {
                fragment.mRefresh.setNoMoreData(true);
            }
            fragment.mRefresh.finishLoadMore();
        } else {
            fragment.mRefresh.finishRefresh();

            fragment.adapter.setData2(trendListBean.getList());
            // An empty first page shows the empty view and calls setNoMoreData(true). A non-empty one calls
            // setNoMoreData(false), so a flag left over from an earlier refresh is cleared.
            if (trendListBean.getList().size() == 0) {
                ViewUtils.show(fragment.mEmptyView);
                fragment.mRefresh.setNoMoreData(true);
            } else {
                fragment.mEmptyView.setVisibility(View.INVISIBLE);
                fragment.mRefresh.setNoMoreData(false);
            }
        }
    }

    @Override
    public void handleApiError(ApiException exception) {
        super.handleApiError(exception);
        fragment.showError(exception);

        // A failed load-more steps the page back, so the next attempt asks for the same page
        // again. A failed refresh resets the page to 1.
        if (isLoadMore) {
            fragment.page--;
            fragment.mRefresh.finishLoadMore();
        } else {
            fragment.page = 1;
            fragment.mRefresh.finishRefresh();
        }
    }
}
