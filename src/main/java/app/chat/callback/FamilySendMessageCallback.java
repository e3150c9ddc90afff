/*
 * Handles the outcome of sending a family chat message. On success it stamps the activity's
 * current room id with the server time in seconds, and leaves the room if the id was zero before.
 * On failure it logs the code and shows the send result; on exception it logs, tags the crash
 * report with the sender's id when known, and posts the exception.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.bugly.crashreport.CrashReport;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.FamilyMessageActivity;

import app.session.AppLogger;
import app.session.SessionManager;

/**
 * 家族聊天 - 发送消息回调
 */

public class FamilySendMessageCallback implements RequestCallback<Void> {

    public final FamilyMessageActivity activity;
    public final IMMessage message;

    public FamilySendMessageCallback(FamilyMessageActivity activity, IMMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onSuccess(Void param) {
        // This has to be read before the next line overwrites the id, because the leave decision
        // depends on the old value.
        boolean isEmptyRoom = FamilyMessageActivity.getCurrentRoomIdOf(activity) == 0L;
        // Milliseconds are divided into whole seconds; for example, 123456789000 becomes
        // 123456789.
        FamilyMessageActivity.setCurrentRoomIdOf(activity, SessionManager.getInstance().getServerTime() / 1000L);
        if (isEmptyRoom) {
            FamilyMessageActivity.leaveRoomOf(activity);
        }
    }

    @Override
    public void onFailed(int code) {
        AppLogger.getInstance().logInfo("sendMessage", "onFailed:" + code);
        FamilyMessageActivity.showSendResultOf(activity, code, message);
    }

    @Override
    public void onException(Throwable exception) {
        AppLogger.getInstance().logError("sendMessage", "onException:" + exception.getMessage(), exception);
        // The user-data tag is skipped when no user info is loaded, but the exception is still
        // posted.
        if (null != activity.userInfo) {
            CrashReport.putUserData(FamilyMessageActivity.getContextOf(activity),
                    "user_send_msg", activity.userInfo.get_id());
        }
        CrashReport.postCatchedException(exception);
    }

}
