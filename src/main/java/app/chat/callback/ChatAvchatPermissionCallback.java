/*
 * Permission callback for ChatAvchatActivity that shows a toast from a string resource when the
 * request is denied.
 */
package app.chat.callback;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import permission.PermissionResultCallback;
import app.ui.toast.ToastUtils;
import com.renverio.renverio.R;

public class ChatAvchatPermissionCallback
        implements PermissionResultCallback {
    public final ChatAvchatActivity activity;

    public ChatAvchatPermissionCallback(ChatAvchatActivity chatAvchatActivity) {
        activity = chatAvchatActivity;
    }

    @Override
    public void onDenied() {
        // The toast is raised through ToastUtils by resource id, so this step does not use the
        // held activity.
        ToastUtils.showResource(R.string.str_chat_avchat_permission_callback_2);
    }

    @Override
    public void onSuccess() {
    }
}
