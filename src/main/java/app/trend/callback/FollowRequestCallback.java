package app.trend.callback;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendListFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class FollowRequestCallback extends ResponseObserver<ResponseBean> {
    public final TrendListFragment fragment;
    public final UserInfoBean user;

    public FollowRequestCallback(TrendListFragment paramTrendListFragment, UserInfoBean paramUserInfoBean) {
        this.fragment = paramTrendListFragment;
        this.user = paramUserInfoBean;
    }

    @Override
    public void handleApiError(ApiException paramApiException) {
        super.handleApiError(paramApiException);
    }

    @Override
    public void onStart(Disposable paramDisposable) {
        super.onStart(paramDisposable);
        // The disposable goes to the fragment's subscriptions after the base class has seen it.
        TrendListFragment.getSubscriptions(this.fragment).add(paramDisposable);
    }

    @Override
    public void onSuccess(ResponseBean paramResponseBean) {
        super.onSuccess(paramResponseBean);
        // isFollowHe() is read when the response arrives, so the toast follows the user object's
        // state at that moment, not at request time.
        this.fragment.showToastRes(this.user.isFollowHe() ? 2131822265 : 2131822262);
    }
}
