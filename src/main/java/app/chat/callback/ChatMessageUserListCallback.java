/*
 * Handles a user-list response for the chat screen. The subscription is added to the activity's
 * disposables, and only the first user of the list is passed on for setup.
 */
package app.chat.callback;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChatMessageUserListCallback extends ResponseObserver<UserInfoListBean> {

    public final ChatMessageActivity activity;
    
    public ChatMessageUserListCallback(ChatMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(UserInfoListBean result) {
        super.onSuccess(result);
        List<BasicUserInfoBean> list = result.getList();
        // A null or empty list skips user setup, but onUserListLoaded on the next step still runs
        // in every success case.
        if (list != null && list.size() > 0) {
            activity.initDataForUserInfo(list.get(0));
        }
        activity.onUserListLoaded();
    }
    
}
