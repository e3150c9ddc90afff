/*
 * Handles the reply to a follow request from the user info page. Its subscription joins the
 * fragment's disposable set. On success it shows a toast and passes the mutual-follow flag to the
 * fragment, and API errors go to the fragment's error display.
 */
package app.user.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.FollowUserBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class FollowSubscriber extends ResponseObserver<FollowUserBean> {
    public final UserInfoMainFragment fragment;

    public FollowSubscriber(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        // Adding the subscription to the fragment's CompositeDisposable lets it be disposed along
        // with the fragment's other requests.
        fragment.compositeDisposable.add(d);
    }

    @Override
    public void onSuccess(FollowUserBean followUserBean) {
        super.onSuccess(followUserBean);
        fragment.showToastRes(R.string.live_attention_success);
        // isEachOther comes from the server reply, so the fragment learns whether the follow is
        // now mutual.
        this.fragment.onFollowed(followUserBean.isEachOther());
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        fragment.showError(e);
    }
}
