package app.user.callback;

import android.view.View;

import java.util.ArrayList;

import com.renverio.renverio.bean.ConsumeLogListBean;
import com.renverio.renverio.module.user.ui.UserWalletBillConsumeFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Applies one page of log results to UserWalletBillConsumeFragment, with isLoadMore, fixed at
 * construction, choosing the branch. A load-more appends to the adapter. A refresh replaces the
 * adapter's data or shows the empty view. Each branch ends the matching refresh-layout animation,
 * and errors roll the fragment's page counter back.
 */
public class UserWalletBillConsumeDataCallback extends ResponseObserver<ConsumeLogListBean> {
    public final UserWalletBillConsumeFragment fragment;
    public final boolean isLoadMore;

    public UserWalletBillConsumeDataCallback(UserWalletBillConsumeFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        // The subscription joins the fragment's compositeDisposable, so the fragment can cancel it
        // together with its other subscriptions.
        fragment.compositeDisposable.add(d);
    }

    @Override
    public void handleApiError(ApiException error) {
        super.handleApiError(error);
        // A failed load-more steps mPage back by one, for example from 4 to 3. A failed refresh
        // resets it to 1.
        if (isLoadMore) {
            fragment.mPage--;
            fragment.mRefresh.finishLoadMore();
        } else {
            fragment.mPage = 1;
            fragment.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(ConsumeLogListBean consumeLogListBean) {
        super.onSuccess(consumeLogListBean);
        if (isLoadMore) {
            // A null list on load-more adds nothing but still ends the load-more.
            if (consumeLogListBean.getList() != null) {
                fragment.mAdapter.addData(consumeLogListBean.getList());
            }
            fragment.mRefresh.finishLoadMore();
        } else {
            // On a refresh, a null or empty list shows the empty view and clears the adapter's
            // data.
            if (consumeLogListBean.getList() == null || consumeLogListBean.getList().size() == 0) {
                fragment.mEmptyView.setVisibility(View.VISIBLE);
                fragment.mAdapter.setData2(new ArrayList<>());
            } else {
                fragment.mEmptyView.setVisibility(View.INVISIBLE);
                fragment.mAdapter.setData2(consumeLogListBean.getList());
            }
            // finishRefresh runs after the adapter is updated in both refresh cases.
            fragment.mRefresh.finishRefresh();
        }

        // A page of under 20 entries, say 12, counts as the last one, on both refresh and
        // load-more. A null list counts as the last one too.
        if (consumeLogListBean.getList() == null || consumeLogListBean.getList().size() < 20) {
            fragment.mRefresh.setNoMoreData(true);
        }
    }
}
