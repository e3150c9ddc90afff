package app.chat.input;

import com.hjq.permissions.OnPermissionCallback;
import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.util.List;

/**
 * The camera button of the input panel: once storage may be written, the shooting action (the
 * fourth of the panel's actions) runs.
 */
public class StoragePermissionCallback implements OnPermissionCallback {
    public final ToolbarClickListener listener;

    public StoragePermissionCallback(ToolbarClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            listener.getOwner().getActions().get(3).onClick();
        }
    }
}
