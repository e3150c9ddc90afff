/*
 * Handles the reply to a follow request on the user info page. Success shows a follow toast and
 * reloads the user data; failure shows a fixed follow-failure toast.
 */
package app.user.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class UserInfoMainSubscriber1 extends ResponseObserver<ResponseBean> {
    public final UserInfoMainFragment fragment;

    public UserInfoMainSubscriber1(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        fragment.showToastRes(R.string.follow_success);
        // Reloading with refresh false fetches the profile again, so the page shows the follow
        // state as the server now returns it.
        fragment.loadUserData(false);
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        fragment.compositeDisposable.add(d);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        // The failure toast is fixed; the exception's details reach only the base class.
        fragment.showToastRes(R.string.follow_failure);
    }
}
