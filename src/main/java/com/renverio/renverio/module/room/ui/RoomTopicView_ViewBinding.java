/*
 * Binds RoomTopicView's text, refresh icon, close icon and topic layout, and installs click
 * listeners on the two icons. Each icon is looked up once and used both as a typed field and as a
 * click target. The raw views are kept so unbind can remove their listeners, and a second unbind
 * throws IllegalStateException because target is already null.
 */
package com.renverio.renverio.module.room.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

import app.room.listener.TopicViewBindClick;
import app.room.listener.TopicViewClickListener;

public class RoomTopicView_ViewBinding implements Unbinder {

    public RoomTopicView target;
    public View refreshView;
    public View closeView;

    public RoomTopicView_ViewBinding(RoomTopicView target, View source) {
        this.target = target;

        target.mTvTopicText = Utils.findRequiredViewAsType(source, R.id.tv_topic_text, "field 'mTvTopicText'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_topic_refresh, "field 'mIvTopicRefresh' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and throws an exception naming the
        // field if it is not.
        target.mIvTopicRefresh = Utils.castView(view, R.id.iv_topic_refresh, "field 'mIvTopicRefresh'", ImageView.class);
        refreshView = view;
        // The listener receives this binding and the topic view.
        view.setOnClickListener(new TopicViewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_topic_close, "field 'mIvTopicClose' and method 'onViewClicked'");
        target.mIvTopicClose = Utils.castView(view, R.id.iv_topic_close, "field 'mIvTopicClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new TopicViewBindClick(this, target));
        target.mLayoutTopic = Utils.findRequiredViewAsType(source, R.id.layout_topic, "field 'mLayoutTopic'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RoomTopicView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTopicText = null;
        target.mIvTopicRefresh = null;
        target.mIvTopicClose = null;
        target.mLayoutTopic = null;

        // Uses the binding's own view references, which stay valid after the target's fields are
        // set to null above.
        refreshView.setOnClickListener(null);
        refreshView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
