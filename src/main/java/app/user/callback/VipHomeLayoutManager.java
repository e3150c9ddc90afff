package app.user.callback;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renverio.renverio.module.user.ui.UserVipHomeActivity;

/**
 * Behaves as LinearLayoutManager except that canScrollVertically() always returns false; activity is stored but
 * unused.
 */
public class VipHomeLayoutManager extends LinearLayoutManager {
    public final UserVipHomeActivity activity;

    public VipHomeLayoutManager(UserVipHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
