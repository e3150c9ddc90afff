/*
 * Handles one bill-page response for UserInfoBeanBillActivity. The loadMore flag chooses between
 * appending a page and replacing the list after a refresh. Success and API error both end the
 * matching refresh or load-more animation on the activity's mRefresh. The error path also winds
 * back the activity's page index.
 */
package app.user.callback;

import android.view.View;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import com.renverio.renverio.bean.ConsumeLogListBean;
import com.renverio.renverio.module.user.ui.UserInfoBeanBillActivity;
import io.reactivex.disposables.Disposable;

public class BeanBillCallback extends ResponseObserver<ConsumeLogListBean> {
    public final boolean loadMore;
    public final UserInfoBeanBillActivity activity;

    public BeanBillCallback(UserInfoBeanBillActivity activity, boolean loadMore) {
        this.activity = activity;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(ConsumeLogListBean result) {
        super.onSuccess(result);
        if (loadMore) {
            // Appends after the rows already shown and leaves the empty view as it is.
            UserInfoBeanBillActivity.getAdapter(activity).addData(result.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            // Covers the refresh branch only: a null or empty list shows the empty view, and the
            // adapter is not given new data.
            if (result.getList() == null || result.getList().size() == 0)
                activity.mEmptyView.setVisibility(View.VISIBLE);
            else {
                activity.mEmptyView.setVisibility(View.INVISIBLE);
                UserInfoBeanBillActivity.getAdapter(activity).setData2(result.getList());
            }
            activity.mRefresh.finishRefresh();
        }
        // Fewer than 20 items: nothing more to load
        if (result.getList() == null || result.getList().size() < 20) {
            // For example, a page of 15 items turns load-more off, while exactly 20 leaves it on.
            // Nothing in this class sets it back to false.
            activity.mRefresh.setNoMoreData(true);
        }
    }

    @Override
    public void handleApiError(ApiException exception) {
        super.handleApiError(exception);
        if (loadMore) {
            // A failed load-more steps the page index back. A failed refresh puts it back to 1.
            UserInfoBeanBillActivity.decrementPageIndex(activity);
            activity.mRefresh.finishLoadMore();
        } else {
            UserInfoBeanBillActivity.setPageIndex(activity, 1);
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        // Adds the subscription to the activity's disposables as soon as it starts.
        activity.disposables.add(disposable);
    }
}
