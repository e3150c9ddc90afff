/*
 * Response observer for user info. After the base class handles the result, it starts an IM login.
 */
package app.session;

import com.renverio.renverio.bean.UserInfoBean;

import app.callback.ResultCallback;
import app.data.net.ResponseObserver;
import app.login.api.LoginRepository;

/**
 * 用户信息更新回调
 */
public class UserInfoCallback extends ResponseObserver<UserInfoBean> {

    public final SessionManager session;

    public UserInfoCallback(SessionManager session) {
        this.session = session;
    }

    @Override
    public void onSuccess(UserInfoBean result) {
        super.onSuccess(result);
        // Passing a null callback means this code never sees whether the IM login succeeded or
        // failed.
        LoginRepository.getInstance().loginIm((ResultCallback) null);
    }
}
