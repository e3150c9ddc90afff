package app.module.user.callback;

import com.renverio.renverio.bean.ResponseBean;
import com.renverio.renverio.module.user.ui.UserInfoMainFragment;

import app.data.net.ResponseObserver;

/**
 * An unfollow that went through brings the profile's follow button back.
 */
public class UnfollowSubscriber extends ResponseObserver<ResponseBean> {
    public final UserInfoMainFragment fragment;

    public UnfollowSubscriber(UserInfoMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseBean responseBean) {
        fragment.onUnfollowed();
    }
}
