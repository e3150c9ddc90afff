package app.chat.callback;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;

import permission.PermissionResultCallback;
import app.ui.toast.ToastUtils;

/**
 * A denial only shows a toast; a grant triggers nothing from this callback.
 */
public class ChatAvchatPermissionCallback2
        implements PermissionResultCallback {
    public final ChatAvchatActivity activity;

    public ChatAvchatPermissionCallback2(ChatAvchatActivity chatAvchatActivity) {
        activity = chatAvchatActivity;
    }

    @Override
    public void onDenied() {
        ToastUtils.showResource(2131821165);
    }

    @Override
    public void onSuccess() {
    }
}
