/*
 * Maps the three actions handled from the user info dialog onto the family chat message that
 * opened it. Chat opens the reward dialog, block inserts an @-mention of the sender through the
 * mention manager, and report shows the member actions. The OtherUserInfo argument is not read;
 * each action works from the stored message.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.renverio.renverio.bean.OtherUserInfo;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;
import com.renverio.renverio.module.chat.ui.UserInfoDialog;

/**
 * 家族聊天 - 用户信息弹窗操作回调
 */

public class FamilyUserInfoDialogListener implements UserInfoDialog.ActionListener {

    public final FamilyMessageActivity activity;
    public final IMMessage message;

    public FamilyUserInfoDialogListener(FamilyMessageActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onChat(OtherUserInfo data) {
        FamilyMessageActivity.showRewardDialogOf(activity, message);
    }

    @Override
    public void onBlock(OtherUserInfo data) {
        // The account and nickname come from the message's sender, not from the dialog's data;
        // true is passed through as given.
        activity.aitManager.onAitSelectFinish(message.getFromAccount(),
                message.getFromNick(), true);
    }

    @Override
    public void onReport(OtherUserInfo data) {
        FamilyMessageActivity.showMemberActionsOf(activity, message);
    }

}
