/*
 * Handles a visitor-list page response for the visitor activity. The refresh flag set at
 * construction marks a load-more request, as VisitorRefreshListener passes it. It decides how the
 * paging state is reset on error. On success the list and flag are handed to the activity's
 * loaded-visitors callback.
 */
package app.user.callback;

import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.VisitorListBean;
import com.renverio.renverio.module.user.ui.UserInfoVisitorActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class VisitorListSubscriber extends ResponseObserver<VisitorListBean> {
    public final UserInfoVisitorActivity activity;
    public final boolean refresh;

    public VisitorListSubscriber(UserInfoVisitorActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        this.activity.disposables.add(disposable);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        // On a failed load-more, the page index is stepped back so the same page can be asked for
        // again, and the footer's loading state ends.
        if (refresh) {
            UserInfoVisitorActivity.decreasePageIndex(activity);
            activity.mRefresh.finishLoadMore();
        }else {
            // On a failed refresh, paging restarts at page 1 and the pull-to-refresh header stops.
            UserInfoVisitorActivity.setPageIndex(activity, 1);
            activity.mRefresh.finishRefresh();
        }
    }

    @Override
    public void onSuccess(VisitorListBean listBean) {
        super.onSuccess(listBean);
        UserInfoVisitorActivity.callOnVisitorsLoaded(activity, refresh, listBean);
    }
}
