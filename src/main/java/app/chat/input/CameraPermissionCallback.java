package app.chat.input;

import com.hjq.permissions.OnPermissionCallback;
import com.renverio.renverio.widget.picker.activity.PickImageActivity;

import java.util.List;

/**
 * The picture button of the input panel: once storage may be written, the album opens to pick a
 * picture that becomes a custom emoji (request code 300, handled by MsgSendLayout).
 */
public class CameraPermissionCallback implements OnPermissionCallback {
    public static final int REQUEST_CUSTOM_EMOJI = 300;

    public final ToolbarClickListener listener;

    public CameraPermissionCallback(ToolbarClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            PickImageActivity.start(listener.getOwner().getContainer().activity, REQUEST_CUSTOM_EMOJI, 1, "");
        }
    }
}
