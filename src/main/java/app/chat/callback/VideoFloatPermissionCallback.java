package app.chat.callback;

import com.renverio.renverio.module.chat.ui.ChatAvchatActivity;
import com.yhao.floatwindow.PermissionListener;

/**
 * The video float window is built right after the request; a refusal only tells the user that
 * the window cannot show without the overlay permission.
 */
public class VideoFloatPermissionCallback implements PermissionListener {
    public final ChatAvchatActivity activity;

    public VideoFloatPermissionCallback(ChatAvchatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail() {
        activity.showToast("请开启悬浮窗权限");
    }
}
