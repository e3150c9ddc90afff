package app.user.callback;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renverio.renverio.module.user.ui.UserVipHomeActivity;

/**
 * Same as LinearLayoutManager except that canScrollVertically() always returns false; activity is kept but never
 * used.
 */
public class VipHomeFixedLayoutManager extends LinearLayoutManager {
    public final UserVipHomeActivity activity;

    public VipHomeFixedLayoutManager(UserVipHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
