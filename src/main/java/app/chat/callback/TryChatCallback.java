/*
 * Handles the reply to a TryChatBean request made for a chat screen. Its subscription joins the
 * activity's disposables, and success does nothing beyond the base class. On an API error with
 * code -2 it shows a ban dialog built from the error payload. Any other error is logged, and one
 * specific message also closes the screen.
 */
package app.chat.callback;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MsgService;
import com.renverio.renverio.base.BaseActivity;
import com.renverio.renverio.bean.UserBanDataBean;
import com.renverio.renverio.bean.chat.TryChatBean;
import com.renverio.renverio.module.chat.ui.ChatBaseActivity;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;

import app.data.net.ApiException;
import app.data.net.ResponseObserver;

import io.reactivex.disposables.Disposable;

public class TryChatCallback extends ResponseObserver<TryChatBean> {
    public final ChatMessageActivity activity;

    public TryChatCallback(ChatMessageActivity chatMessageActivity) {
        activity = chatMessageActivity;
    }

    @Override
    public void onStart(Disposable disposable) {
        super.onStart(disposable);
        activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(TryChatBean tryChatBean) {
        super.onSuccess(tryChatBean);
    }

    @Override
    public void handleApiError(ApiException apiException) {
        super.handleApiError(apiException);
        // For code -2 the error data holds a TryChatBean as JSON, which is parsed to build the
        // dialog.
        if (apiException.getCode() == -2) {
            TryChatBean tryChatBean = new Gson().fromJson(apiException.getData(), TryChatBean.class);
            // Missing ban data is filled in with the top-level ban tip type, so the checks below
            // always have an object.
            if (tryChatBean.getBanData() == null) {
                UserBanDataBean userBanDataBean = new UserBanDataBean();
                userBanDataBean.setBanTipType(tryChatBean.getBanTipType());
                tryChatBean.setBanData(userBanDataBean);
            }
            UserBanDataBean banData = tryChatBean.getBanData();
            // Example: types 20 and 12 end in 0 and 2 and can be suppressed. Types 30, 31 and -12
            // always reach the dialog, because in Java -12 % 10 is -2.
            if (banData.getBanTipType() != 30 && (banData.getBanTipType() % 10 == 0 || banData.getBanTipType() % 10 == 2)) {
                MsgService msgService = NIMSDK.getMsgService();
                // An existing conversation suppresses the ban dialog for these ban types
                if (msgService.queryLastMessage(activity.sessionId, activity.getSessionType()) != null) {
                    return;
                }
            }
            ChatMessageActivity.showBanDialog(activity, banData);
        } else {
            activity.logError(apiException);
            // Only this exact text, meaning the API check failed, closes the screen; other errors
            // are only logged.
            if (TextUtils.equals(apiException.getMessage(), "接口校验失败")) {
                activity.finish();
            }
        }
    }
}
