/*
 * Fills the call screen of ChatAvchatActivity with the target user's profile from a user-info
 * request. It stores the first returned user and copies the avatar, frame, nickname and VIP data
 * into both the chat and receive views. Then it switches between the friend layout and the follow
 * card. The subscription is registered with the activity's disposables.
 */
package app.chat.callback;

import android.view.View;

import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.UserInfoListBean;
import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class UserInfoCallback extends ResponseObserver<UserInfoListBean> {

    public final ChatAvchatActivity activity;

    public UserInfoCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
        public void onStart(Disposable d) {
            super.onStart(d);
            // Registering the subscription lets the activity dispose of it with its other
            // requests.
            activity.disposables.add(d);
        }

        @Override
        public void onSuccess(UserInfoListBean userInfoListBean) {
            super.onSuccess(userInfoListBean);
            try {
                // Only the first list entry is used; a null or empty list throws here and nothing
                // below is updated.
                ChatAvchatActivity.setTargetUserInfo(activity, userInfoListBean.getList().get(0));
                String head = ChatAvchatActivity.getTargetUserInfo(activity).getHead();
                activity.mIvChatUserAvatar.setHeadInfo(head, ChatAvchatActivity.getTargetUserInfo(activity).getHeadFrame());
                activity.mIvReceiveUserAvatar.setHeadInfo(head, ChatAvchatActivity.getTargetUserInfo(activity).getHeadFrame());
                activity.mTvChatUserName.setVipInfo(ChatAvchatActivity.getTargetUserInfo(activity).getNickname(), ChatAvchatActivity.getTargetUserInfo(activity).getVip());
                activity.mTvReceiveUserName.setVipInfo(ChatAvchatActivity.getTargetUserInfo(activity).getNickname(), ChatAvchatActivity.getTargetUserInfo(activity).getVip());
                // The apply-friend button is shown only when the user is not yet a friend.
                activity.mTvChatApplyFriend.setVisibility(ChatAvchatActivity.getTargetUserInfo(activity).isFriend() ? View.GONE : View.VISIBLE);
                // Exactly one of the user-info layout and the follow card is visible after this
                // branch.
                if (ChatAvchatActivity.getTargetUserInfo(activity).isFriend()) {
                    activity.mLayoutChatUserInfo.setVisibility(View.VISIBLE);
                    activity.mLayoutChatFollowCard.setVisibility(View.GONE);
                } else {
                    activity.mLayoutChatFollowCard.setVisibility(View.VISIBLE);
                    activity.mLayoutChatUserInfo.setVisibility(View.GONE);
                }
            } catch (Throwable e) {
                // Any failure is reported to Bugly instead of crashing, and views updated before
                // the failing line keep their new values.
                CrashReport.postCatchedException(e);
            }
        }
}
