/*
 * Handles one fans-list response for UserInfoFansActivity and branches on isLoadMore, which is
 * fixed at construction. A load-more appends to the adapter and ends the load-more. A refresh
 * replaces the data or shows the empty view, then ends the refresh. Either way the total count is
 * shown and a short page stops further loading.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.FansListBean;
import com.renverio.renverio.module.user.ui.UserInfoFansActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;
import app.util.ViewUtils;

import io.reactivex.disposables.Disposable;

// 用户信息-粉丝列表-数据回调
public class UserInfoFansDataCallback extends ResponseObserver<FansListBean> {
    public final UserInfoFansActivity activity;
    public final boolean isLoadMore;

    public UserInfoFansDataCallback(UserInfoFansActivity activity, boolean isLoadMore) {
        this.activity = activity;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        // Adding the subscription to the activity's disposables lets the activity cancel it
        // together with its other subscriptions.
        activity.disposables.add(d);
    }

    @Override
    public void handleApiError(ApiException error) {
        super.handleApiError(error);
        // On failure, a load-more steps the page back by one, for example from 3 to 2, and a
        // refresh resets the page to 1.
        if (isLoadMore) {
            UserInfoFansActivity.decrementPage(activity);
            activity.mRefresh.finishLoadMore();
        } else {
            UserInfoFansActivity.setPage(activity, 1);
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(FansListBean fansListBean) {
        super.onSuccess(fansListBean);
        if (isLoadMore) {
            UserInfoFansActivity.getAdapter(activity).addData(fansListBean.getList());
            activity.mRefresh.finishLoadMore();
        } else {
            if (fansListBean.getList() == null || fansListBean.getList().size() == 0) {
                activity.mRvFans.setVisibility(View.INVISIBLE);
                ViewUtils.show(activity.mEmptyView);
            } else {
                activity.mEmptyView.setVisibility(View.INVISIBLE);
                ViewUtils.show(activity.mRvFans);
                UserInfoFansActivity.getAdapter(activity).setData2(fansListBean.getList());
            }
            activity.mRefresh.finishRefresh();
        }
        UserInfoFansActivity.showTotal(activity, fansListBean.getTotalCount());

        // A page of under 30 entries, say 25, is taken as the last one. A null list skips this
        // check.
        if (fansListBean.getList() != null && fansListBean.getList().size() < 30) {
            activity.mRefresh.setNoMoreData(true);
        }
    }
}
