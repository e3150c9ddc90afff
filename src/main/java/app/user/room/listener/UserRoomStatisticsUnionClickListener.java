package app.user.room.listener;

import android.view.View;

import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsUnionView;
import com.renverio.renverio.module.user.ui.view.UserRoomStatisticsUnionView_ViewBinding;

import e.a.b_2;

/**
 * Forwards a bound click to the statistics view, passing the clicked control so one handler can
 * tell the controls apart.
 */
public class UserRoomStatisticsUnionClickListener extends b_2 {
    public final UserRoomStatisticsUnionView_ViewBinding binding;
    public final UserRoomStatisticsUnionView view;

    public UserRoomStatisticsUnionClickListener(UserRoomStatisticsUnionView_ViewBinding binding, UserRoomStatisticsUnionView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void a(View v) {
        view.onViewClicked(v);
    }
}
