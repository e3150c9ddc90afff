/*
 * Response observer for the user info request on the mine screen. It adds its subscription to the
 * fragment's disposables when it starts. On success it stores the user info, records the refresh
 * time and redraws the fragment. It then stops the pull-to-refresh indicator, and it also stops it
 * on an API error.
 */
package app.user.callback;

import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.user.ui.MainMineFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class MainMineRequestCallback extends ResponseObserver<UserInfoBean> {
    public final MainMineFragment fragment;

    public MainMineRequestCallback(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        // Adding the subscription to the fragment's container lets the fragment dispose it
        // together with its other requests.
        MainMineFragment.disposablesOf(fragment).add(disposable);
    }

    @Override
    public void onSuccess(UserInfoBean data) {
        super.onSuccess(data);
        MainMineFragment.setUserInfo(fragment, data);
        // The timestamp is taken in epoch milliseconds at the moment the response arrives, not
        // when the request was sent.
        MainMineFragment.setLastRefreshTime(fragment, System.currentTimeMillis());
        MainMineFragment.showUserInfo(fragment);
        fragment.mRefresh.finishRefresh();
    }

    @Override
    public void handleApiError(ApiException apiException) {
        super.handleApiError(apiException);
        // Stopping the refresh here as well keeps the indicator from spinning after a failed
        // request.
        fragment.mRefresh.finishRefresh();
    }
}
