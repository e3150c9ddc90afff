/*
 * Receives a loaded user profile for the user info page. On success it stores the profile on the
 * fragment, sets its rcp field from the rcp user data when the profile belongs to the page's own
 * user id, and then binds it, passing on the refresh flag from construction. Errors go to the
 * fragment.
 */
package app.user.callback;

import android.text.TextUtils;

import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class UserInfoMainLoadSubscriber extends ResponseObserver <OtherUserInfo> {
    public final UserInfoMainFragment fragment;
    public final boolean refresh;

    public UserInfoMainLoadSubscriber(UserInfoMainFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        fragment.compositeDisposable.add(disposable);
    }

    @Override
    public void onSuccess(OtherUserInfo otherUserInfo) {
        super.onSuccess(otherUserInfo);
        // The profile is stored first, so the fragment field already holds it while bindUserInfo
        // runs.
        fragment.userInfo = otherUserInfo;
        // When the loaded user is the one this page is bound to, attach its rcp data
        if (TextUtils.equals(fragment.userInfo.get_id(), fragment.userId)) {
            fragment.userInfo.setRcp(fragment.userInfo.getRcpUserData());
        }
        fragment.bindUserInfo(otherUserInfo, refresh);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        fragment.showError(e);
    }
}
