package app.user.callback;

import android.text.TextUtils;

import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Applies loaded profile data to UserInfoMainFragment; refresh is handed to showUserInfo
 * unchanged.
 */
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
        // Kept in the load collection, apart from the gift, follow, relation, report and black
        // ones.
        UserInfoMainFragment.getLoadDisposables(fragment).b(disposable);
    }

    @Override
    public void onSuccess(OtherUserInfo otherUserInfo) {
        super.onSuccess(otherUserInfo);
        // Stored first, because the id check below reads the info back through getUserInfo.
        UserInfoMainFragment.setUserInfo(fragment, otherUserInfo);
        // When the loaded user is the one this page is bound to, attach its rcp data
        if (TextUtils.equals(UserInfoMainFragment.getUserInfo(fragment).get_id(), UserInfoMainFragment.getUserId(fragment))) {
            // TextUtils.equals also counts two null ids as equal, so rcp data is attached then
            // too.
            UserInfoMainFragment.getUserInfo(fragment).setRcp(UserInfoMainFragment.getRcpSource(fragment).getRcpUserData());
        }
        // Shown last, after the store and the rcp step.
        UserInfoMainFragment.showUserInfo(fragment, otherUserInfo, refresh);
    }

    @Override
    public void handleApiError(ApiException e) {
        super.handleApiError(e);
        // API errors go to showError after the base handling.
        fragment.showError(e);
    }
}
