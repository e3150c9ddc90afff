/*
 * Forwards each click that passes Butter Knife's debouncing base class to the activity's
 * onViewClicked, so rapid repeat taps on bound views are filtered before they reach the activity.
 */
package app.room.video.presenter;

import android.view.View;

import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity;
import com.renverio.renverio.module.room.videopub.RoomVideoPubActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 操作事件
 */
public class RoomViewClickListener extends DebouncingOnClickListener {

    public final RoomVideoPubActivity_ViewBinding binding;
    public final RoomVideoPubActivity activity;

    public RoomViewClickListener(RoomVideoPubActivity_ViewBinding binding, RoomVideoPubActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
