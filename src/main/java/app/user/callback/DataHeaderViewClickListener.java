/*
 * Delegates clicks to the header view's onViewClicked and passes the clicked View unchanged.
 * Clicks first go through DebouncingOnClickListener.onClick, which calls doClick only when its
 * debounce allows it.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView;
import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DataHeaderViewClickListener extends DebouncingOnClickListener {
    public final UserInfoDataHeaderView_ViewBinding binding;
    public final UserInfoDataHeaderView view;

    public DataHeaderViewClickListener(UserInfoDataHeaderView_ViewBinding binding, UserInfoDataHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onViewClicked(v);
    }
}
