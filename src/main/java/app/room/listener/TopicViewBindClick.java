/*
 * Routes debounced clicks from ButterKnife-bound views to the topic view's onViewClicked handler.
 */
package app.room.listener;

import android.view.View;

import com.renverio.renverio.module.room.ui.RoomTopicView;
import com.renverio.renverio.module.room.ui.RoomTopicView_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class TopicViewBindClick extends DebouncingOnClickListener {
    public final RoomTopicView_ViewBinding binding;

    public final RoomTopicView topicView;

    public TopicViewBindClick(RoomTopicView_ViewBinding roomTopicView_ViewBinding, RoomTopicView roomTopicView) {
        this.binding = roomTopicView_ViewBinding;
        this.topicView = roomTopicView;
    }

    /**
     * The debouncing base class drops rapid repeat clicks, so the topic view handles one tap per
     * burst.
     */
    @Override
    public void doClick(View view) {
        this.topicView.onViewClicked(view);
    }
}
