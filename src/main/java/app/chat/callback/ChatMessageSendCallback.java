/*
 * Reacts to the result of sending a chat message. Success may add a local tip about
 * stranger-message blocking. A failure code is logged and handed to the activity. An exception is
 * logged, reported to the crash service and saved as a failed status on the message.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import app.session.SessionManager;
import app.session.AppLogger;

public class ChatMessageSendCallback implements RequestCallback<Void> {
    public final ChatMessageActivity activity;
    public final IMMessage message;

    public ChatMessageSendCallback(ChatMessageActivity chatMessageActivity, IMMessage message) {
        activity = chatMessageActivity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void aVoid) {
        // This check runs only for sessions not flagged P2P. The tip appears only when the user's
        // setting rejects stranger messages and the session account is not a friend; it says the
        // other side cannot reply because anti-harassment is on.
        if (!activity.isP2P) {
            boolean isMyFriend = NIMSDK.getFriendService().isMyFriend(activity.sessionId);
            if (SessionManager.getInstance().getUserSetting().isRejectStrangerMsg() && !isMyFriend) {
                activity.sendTipMessage("您已设置了防骚扰，对方无法给你回复消息");
            }
        }
    }

    @Override
    public void onFailed(int code) {
        AppLogger.getInstance().log("sendMessage", "onFailed:" + code);
        ChatMessageActivity.handleSendFailure(activity, code, message);
    }

    @Override
    public void onException(Throwable e) {
        AppLogger.getInstance().error("sendMessage", "onException:" + e.getMessage(), e);
        if (activity.userInfo != null) {
            // The sender's id is attached to the crash report only when user info has been loaded.
            CrashReport.putUserData(ChatMessageActivity.getSessionAccount(activity), "user_send_msg", activity.userInfo.get_id());
        }
        CrashReport.postCatchedException(e);
        message.setStatus(MsgStatusEnum.fail);
        // Saving the status through the message service stores the failed state with the message
        // itself, not just in memory.
        NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
    }
}
