/*
 * Routes debounced clicks from ButterKnife-bound views to the topic view's onViewClicked handler.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomTopicView;
import com.renverio.renverio.module.room.ui.RoomTopicView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TopicViewClickListener extends DebouncingOnClickListener {
    public final RoomTopicView_ViewBinding binding;

    public final RoomTopicView topicView;

    public TopicViewClickListener(RoomTopicView_ViewBinding roomTopicView_ViewBinding, RoomTopicView roomTopicView) {
        this.binding = roomTopicView_ViewBinding;
        this.topicView = roomTopicView;
    }

    /**
     * ButterKnife's debouncing stops extra clicks before the main loop re-enables them, so the
     * view gets a single call.
     */
    @Override
    public void doClick(View view) {
        this.topicView.onViewClicked(view);
    }
}
