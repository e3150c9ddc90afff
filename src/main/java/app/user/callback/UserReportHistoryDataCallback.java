/*
 * Applies one feedback-list page response to UserReportHistoryFragment. With the constructor's
 * refresh flag true, it appends via addData and finishes load-more; with false, it replaces the
 * adapter contents through setData2 and toggles mEmptyView. onStart hands the request's Disposable
 * to the fragment. handleApiError steps the page counter back after a failed append or resets it
 * to 1 after a failed reload. This callback never calls setNoMoreData.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.bean.FeedbackListBean;
import com.renverio.renverio.module.user.ui.UserReportHistoryFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class UserReportHistoryDataCallback extends ResponseObserver<FeedbackListBean> {

    public final UserReportHistoryFragment fragment;
    public final boolean refresh;

    public UserReportHistoryDataCallback(UserReportHistoryFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        UserReportHistoryFragment.getDisposables(fragment).add(d);
    }

    @Override
    public void handleApiError(ApiException error) {
        super.handleApiError(error);
        if (refresh) {
            UserReportHistoryFragment.decrementPage(fragment);
            fragment.mRefresh.finishLoadMore();
        } else {
            UserReportHistoryFragment.setPage(fragment, 1);
            fragment.mRefresh.finishRefresh();

        }
    }

    @Override
    public void onSuccess(FeedbackListBean data) {
        super.onSuccess(data);
        if (refresh) {
            UserReportHistoryFragment.getAdapter(fragment).addData(data.getList());
            fragment.mRefresh.finishLoadMore();
        } else {
            if (data.getList() == null || data.getList().size() == 0) {
                fragment.mEmptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.mEmptyView.setVisibility(View.INVISIBLE);
            }
            // setData2 is called outside the emptiness check, so it receives the result even when
            // that is null or empty.
            UserReportHistoryFragment.getAdapter(fragment).setData2(data.getList());
            fragment.mRefresh.finishRefresh();

        }
    }
}
