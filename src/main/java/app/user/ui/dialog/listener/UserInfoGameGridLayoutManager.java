package app.user.ui.dialog.listener;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renverio.renverio.module.user.ui.dialog.UserInfoGameUpdateDialog;

/**
 * Grid layout for the game dialog, with its span count fixed at construction. canScrollVertically() is overridden to
 * return false.
 */
public class UserInfoGameGridLayoutManager extends GridLayoutManager {
    public final UserInfoGameUpdateDialog dialog;

    public UserInfoGameGridLayoutManager(UserInfoGameUpdateDialog dialog, Context context, int spanCount) {
        super(context, spanCount);
        this.dialog = dialog;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
