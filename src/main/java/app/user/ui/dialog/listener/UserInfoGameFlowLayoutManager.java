package app.user.ui.dialog.listener;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;
import com.renverio.renverio.widget.layoutmanager.FlowLayoutManager;

/**
 * Flow layout for the game dialog. canScrollVertically() is overridden to always return false.
 */
public class UserInfoGameFlowLayoutManager extends FlowLayoutManager {
    public final UserInfoGameUpdateDialog dialog;

    public UserInfoGameFlowLayoutManager(UserInfoGameUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
