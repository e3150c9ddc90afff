/*
 * Handles the reply to a report request on the user info page. It only shows a toast: a success
 * message, or a fixed failure message on an API error.
 */
package app.user.callback;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class UserInfoMainSubscriber2 extends ResponseObserver<ResponseBean> {
    public final UserInfoMainFragment fragment;

    public UserInfoMainSubscriber2(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        super.onSuccess(responseBean);
        fragment.showToastRes(R.string.report_success);
    }

    @Override
    public void onStart(Disposable d) {
        super.onStart(d);
        fragment.compositeDisposable.add(d);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        // Unlike the load subscriber, this does not call the fragment's showError. Only a fixed
        // failure message appears.
        fragment.showToastRes(R.string.report_failure);
    }
}
