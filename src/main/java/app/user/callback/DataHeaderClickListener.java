/*
 * Routes clicks from a bound view to UserInfoDataHeaderView.onViewClicked(v). The Butter Knife
 * base class decides in onClick whether a click reaches doClick at all, and drops rapid repeats.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView;
import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DataHeaderClickListener extends DebouncingOnClickListener {
    public final UserInfoDataHeaderView_ViewBinding binding;
    public final UserInfoDataHeaderView view;

    public DataHeaderClickListener(UserInfoDataHeaderView_ViewBinding binding, UserInfoDataHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onViewClicked(v);
    }
}
