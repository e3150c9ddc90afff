package app.user.room.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsNormalView;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsNormalView_ViewBinding;

import e.a.b_2;

/**
 * Forwards a bound click to the statistics view, passing the clicked control so one handler can
 * tell the controls apart.
 */
public class UserRoomStatisticsNormalClickListener extends b_2 {
    public final UserRoomStatisticsNormalView_ViewBinding binding;
    public final UserRoomStatisticsNormalView view;

    public UserRoomStatisticsNormalClickListener(UserRoomStatisticsNormalView_ViewBinding binding, UserRoomStatisticsNormalView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void a(View v) {
        view.onViewClicked(v);
    }
}
