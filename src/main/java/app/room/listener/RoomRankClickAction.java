package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomRankActivity;
import com.renverio.renverio.module.room.ui.RoomRankActivity_ViewBinding;

import e.a.b_2;

/**
 * Click handler for RoomRankActivity. The view is ignored because onViewClicked takes no argument.
 */
public class RoomRankClickAction extends b_2 {
    public final RoomRankActivity_ViewBinding binding;
    public final RoomRankActivity activity;

    public RoomRankClickAction(RoomRankActivity_ViewBinding target, RoomRankActivity source) {

        binding = target;
        this.activity = source;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked();
    }
}
