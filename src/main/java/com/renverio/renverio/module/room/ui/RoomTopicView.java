/*
 * Room topic bar that shows one topic text with refresh and close icons. setTopic stores the topic
 * index and text, and shows the refresh icon only when refresh is allowed. onViewClicked forwards
 * refresh and close taps to the TopicListener set through setListener.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.R;

public class RoomTopicView extends LinearLayout {

    public TextView mTvTopicText;
    public ImageView mIvTopicRefresh;
    public ImageView mIvTopicClose;
    public LinearLayout mLayoutTopic;

    public int topicIndex = 0;
    public TopicListener listener;

    public RoomTopicView(Context context) {
        this(context, null);
    }

    public RoomTopicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomTopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_topic, this, true);
        ButterKnife.bind(this);
    }

    public RoomTopicView setListener(TopicListener listener) {
        // Returns this so creation and listener setup can be chained; a null listener is accepted
        // and makes taps do nothing.
        this.listener = listener;
        return this;
    }

    public void setTopic(int topicIndex, String topicText, boolean canRefresh) {
        this.topicIndex = topicIndex;
        mTvTopicText.setText(topicText);
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
        mIvTopicRefresh.setVisibility(canRefresh ? VISIBLE : GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_topic_refresh:
                // Taps that arrive before a listener is set are dropped.
                if (listener != null) {
                    listener.onRefresh();
                }
                break;
            case R.id.iv_topic_close:
                if (listener != null) {
                    listener.onClose();
                }
                break;
            default:
                break;
        }
    }

    public interface TopicListener {
        void onRefresh();

        void onClose();
    }
}
