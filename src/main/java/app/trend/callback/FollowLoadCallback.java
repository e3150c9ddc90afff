/*
 * Handles the response to a follow or unfollow request for TrendTopicContentFragment. The
 * subscription joins the fragment's disposables, and a success shows a toast chosen by the user's
 * isFollowHe flag. API errors get only the base handling.
 */
package app.trend.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.bean.UserInfoBean;
import com.renverio.renverio.module.trend.ui.TrendTopicContentFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * TrendTopicContentFragment
 */
public class FollowLoadCallback extends ResponseObserver<ResponseBean> {

    public final TrendTopicContentFragment fragment;
    public final UserInfoBean user;

    public FollowLoadCallback(TrendTopicContentFragment fragment, UserInfoBean user) {
        this.fragment = fragment;

        this.user = user;
    }

    @Override
    public void onSuccess(ResponseBean bean) {
        super.onSuccess(bean);
        // The flag is read when the response arrives. True shows the follow toast and false the
        // unfollow toast.
        fragment.showToastRes(user.isFollowHe() ? R.string.trend_follow_toast : R.string.trend_unfollow_toast);
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        TrendTopicContentFragment.getDisposables(fragment).add(d);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
    }
}
