/*
 * A Butter Knife click listener: each click that the debouncing base class lets through calls
 * UserInfoDataFooterView.onViewClicked() with no arguments, so the clicked View is not passed on.
 */
package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoDataFooterView;
import com.renverio.renverio.module.user.ui.UserInfoDataFooterView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class DataFooterClickListener extends DebouncingOnClickListener {
    public final UserInfoDataFooterView_ViewBinding binding;
    public final UserInfoDataFooterView view;

    /**
     * Both references are final and fixed for the listener's life.
     */
    public DataFooterClickListener(UserInfoDataFooterView_ViewBinding binding, UserInfoDataFooterView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void doClick(View v) {
        this.view.onViewClicked();
    }
}
