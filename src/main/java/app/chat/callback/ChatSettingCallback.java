/*
 * Completes a chat setting change sent to the IM SDK, where enabled records which state the switch
 * was moved to. On success it shows the toast that matches that state and posts a refresh event
 * for the recent chat list. On failure or exception it shows a warning and flips the switch back.
 */
package app.chat.callback;

import com.netease.nimlib.sdk.RequestCallback;
import com.renverio.renverio.bean.Event;
import com.renverio.renverio.module.chat.ui.ChatSettingActivity;

import app.util.EventBus;
import app.ui.toast.ToastUtils;
import com.renverio.renverio.R;

public class ChatSettingCallback implements RequestCallback<Void> {
    public final ChatSettingActivity activity;
    public final boolean enabled;

    public ChatSettingCallback(ChatSettingActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void onSuccess(Void param) {
        if (this.enabled) {
            ToastUtils.showInfo(this.activity.getString(R.string.str_chat_setting_callback_2));
        } else {
            ToastUtils.showInfo(this.activity.getString(R.string.str_chat_setting_callback));
        }

        EventBus.getInstance().post(new Event("EVENT_TYPE_REFRESH_CHAT_RECENT"));
    }

    @Override
    public void onFailed(int code) {
        ToastUtils.showWarning(this.activity.getString(R.string.str_family_message_request_callback) + code);
        // Setting the switch to !enabled undoes the user's change: a switch just turned on
        // (enabled true) is set back to off. In onFailed the SDK error code is appended to the
        // warning text.
        this.activity.mSwitchAlert.setChecked(!this.enabled);
    }

    @Override
    public void onException(Throwable exception) {
        ToastUtils.showWarning(this.activity.getString(R.string.str_family_message_request_callback));
        this.activity.mSwitchAlert.setChecked(!this.enabled);
    }
}
