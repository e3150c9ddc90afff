/*
 * Response observer for one page of the top-up bill list in the wallet fragment. Its refresh flag
 * picks the mode: true appends a further page and ends a load-more, while false replaces the list
 * and ends a pull-to-refresh. It adds its subscription to the fragment's compositeDisposable,
 * switches the empty view and the list between shown and hidden, and marks the end of data when a
 * page comes back short.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.bean.OrderLogListBean;
import com.renverio.renverio.module.user.ui.UserWalletBillTopupFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class UserWalletBillTopupCallback extends ResponseObserver<OrderLogListBean> {
    /**
     * True means a load-more request whose items are appended; false means a first-page request
     * that replaces the list.
     */
    public final boolean refresh;
    public final UserWalletBillTopupFragment fragment;

    public UserWalletBillTopupCallback(UserWalletBillTopupFragment fragment,
                                       boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        fragment.compositeDisposable.add(disposable);
    }

    @Override
    public void handleApiError(ApiException apiException) {
        super.handleApiError(apiException);
        if (refresh) {
            // A failed load-more steps mPage back by one, for example from 3 to 2, and ends only
            // the load-more indicator.
            fragment.mPage--;
            fragment.mRefresh.finishLoadMore();
        } else {
            // A failed first-page request resets paging to page 1 and ends the pull-to-refresh
            // indicator.
            fragment.mPage = 1;
            fragment.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(OrderLogListBean data) {
        super.onSuccess(data);
        if (refresh) {
            // Load-more results are appended without checking for an empty page; an empty page is
            // caught by the short-page check below.
            fragment.mAdapter.addData(data.getList());
            fragment.mRefresh.finishLoadMore();
        } else {
            // When the first page is null or empty, the empty view is shown and the list hidden,
            // and the adapter is left holding its earlier rows.
            if (data.getList() == null || data.getList().size() == 0) {
                fragment.mEmptyView.setVisibility(View.VISIBLE);
                fragment.mRvRecord.setVisibility(View.INVISIBLE);
            } else {
                fragment.mEmptyView.setVisibility(View.INVISIBLE);
                fragment.mRvRecord.setVisibility(View.VISIBLE);
                // A non-empty first page replaces the adapter's data through setData2.
                fragment.mAdapter.setData2(data.getList());
            }
            fragment.mRefresh.finishRefresh();
        }
        // Fewer than 20 items counts as the last page. For example, 12 items calls
        // mRefresh.setNoMoreData(true) and 20 items does not. A null list counts too.
        if (data.getList() == null || data.getList().size() < 20) {
            fragment.mRefresh.setNoMoreData(true);
        }
    }
}
