/*
 * Follows a NIM request with a fixed toast, a further send of the input text and keyboard and
 * focus handling on a ChatMessageActivity.
 */
package app.chat.callback;

import android.text.TextUtils;

import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.renverio.renverio.module.chat.ui.ChatMessageActivity;
import com.renverio.renverio.R;

public class ChatMessageSendCallback2 extends RequestCallbackWrapper<Void> {

    public final ChatMessageActivity activity;
    public final String toastText;

    public ChatMessageSendCallback2(ChatMessageActivity activity, String toastText) {
        this.activity = activity;
        this.toastText = toastText;
    }

    @Override
    public void onResult(int code, Void result, Throwable exception) {
        // The result code and exception are not inspected, so these steps run after success and
        // failure alike; any exception is caught and printed instead of reaching the SDK.
        try {
            // toastText only decides whether the toast appears; the message itself always comes
            // from the string resource.
            if (!TextUtils.isEmpty(toastText)) {
                activity.showToastRes(R.string.str_chat_message_send_callback_2);
            }
            ChatMessageActivity.sendInputText(activity);
            if (activity.mEtInput != null) {
                activity.mEtInput.requestFocus();
            }
            activity.hideKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
