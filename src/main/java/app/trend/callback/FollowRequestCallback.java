/*
 * Observes the response to a follow or unfollow request made from the trend list. When the request
 * starts, its subscription joins the fragment's subscriptions. Errors get only the base handling,
 * and success shows a toast chosen by the user's follow flag.
 */
package app.trend.callback;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendListFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;
import com.renverio.renverio.R;

public class FollowRequestCallback extends ResponseObserver<ResponseBean> {
    public final TrendListFragment fragment;
    public final UserInfoBean user;

    public FollowRequestCallback(TrendListFragment fragment, UserInfoBean user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public void handleApiError(ApiException exception) {
        super.handleApiError(exception);
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        TrendListFragment.getSubscriptions(this.fragment).add(disposable);
    }

    @Override
    public void onSuccess(ResponseBean response) {
        super.onSuccess(response);
        // The flag is read when the response arrives, not when the request was sent. True shows
        // the follow text and false the unfollow text.
        this.fragment.showToastRes(this.user.isFollowHe() ? R.string.str_follow_request_callback : R.string.str_action_unfollow);
    }
}
