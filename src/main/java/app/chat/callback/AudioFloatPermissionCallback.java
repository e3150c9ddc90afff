package app.chat.callback;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.yhao.floatwindow.PermissionListener;

/**
 * The overlay permission for the audio call's floating window: without it the user is told why the
 * window cannot show.
 */
public class AudioFloatPermissionCallback implements PermissionListener {
    public final ChatAvchatActivity activity;

    public AudioFloatPermissionCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail() {
        activity.showToast("请开启悬浮窗权限，以便通话时显示小窗");
    }
}
