package app.user.callback;

import android.view.View;

import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView;
import com.renverio.renverio.module.user.ui.UserInfoDataHeaderView_ViewBinding;

import e.a.b_2;

/**
 * Passes every click to the header view's onViewClicked with the clicked view; binding is stored
 * but never read.
 */
public class DataHeaderClickListener extends b_2 {
    public final UserInfoDataHeaderView_ViewBinding binding;
    public final UserInfoDataHeaderView view;

    public DataHeaderClickListener(UserInfoDataHeaderView_ViewBinding binding, UserInfoDataHeaderView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void a(View v) {
        this.view.onViewClicked(v);
    }
}
