/*
 * Extends the shared chat screen binding with the family chat's views: the room view, the notice
 * and topic bars with their texts, and four clickable views that each get their own listener. The
 * base binding runs first in the constructor and last in unbind, so the shared views are bound
 * before and cleared after these. Only the notice close view is also stored in an activity field;
 * the other three clickables are kept just here so their listeners can be detached later. mDp16 is
 * read from resources once, at bind time.
 */
package com.renverio.renverio.module.chat.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.module.chat.ui.family.FamilyRoomView;

import app.chat.callback.FamilyClickListener1;
import app.chat.callback.FamilyClickListener2;
import app.chat.callback.FamilyClickListener3;
import app.chat.callback.FamilyClickListener4;
import butterknife.internal.Utils;

/**
 * Binds the family chat's room panel, its notice and topic bars and their buttons on top of the
 * shared chat screen's views; the buttons go to onFamilyClick.
 */
public class FamilyMessageActivity_ViewBinding extends ChatBaseActivity_ViewBinding {
    public FamilyMessageActivity target;
    public View engageView;
    public View topicCloseView;
    public View notifyCloseView;
    public View topicOtherView;

    public FamilyMessageActivity_ViewBinding(FamilyMessageActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mFamilyRoomView = Utils.findRequiredViewAsType(source, R.id.family_room_view, "field 'mFamilyRoomView'", FamilyRoomView.class);
        // The two bars are bound as plain View, so any view type in the layout is accepted; the
        // text views must be TextView.
        target.mLayoutFamilyNotify = Utils.findRequiredView(source, R.id.layout_family_notify, "field 'mLayoutFamilyNotify'");
        target.mTvFamilyNotify = Utils.findRequiredViewAsType(source, R.id.tv_family_notify, "field 'mTvFamilyNotify'", TextView.class);
        target.mLayoutFamilyTopic = Utils.findRequiredView(source, R.id.layout_family_topic, "field 'mLayoutFamilyTopic'");
        target.mTvFamilyTopic = Utils.findRequiredViewAsType(source, R.id.tv_family_topic, "field 'mTvFamilyTopic'", TextView.class);
        // The description strings only name the field or method in the error thrown when an id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_family_engage, "method 'onFamilyClick'");
        engageView = view;
        view.setOnClickListener(new FamilyClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.iv_family_topic_close, "method 'onFamilyClick'");
        topicCloseView = view;
        view.setOnClickListener(new FamilyClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_family_notify_close, "field 'mIvFamilyNotifyClose' and method 'onFamilyClick'");
        target.mIvFamilyNotifyClose = Utils.castView(view, R.id.iv_family_notify_close, "field 'mIvFamilyNotifyClose'", ImageView.class);
        notifyCloseView = view;
        view.setOnClickListener(new FamilyClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.iv_family_topic_other, "method 'onFamilyClick'");
        topicOtherView = view;
        view.setOnClickListener(new FamilyClickListener4(this, target));

        Resources res = source.getContext().getResources();
        // dp_16 in pixels for this screen, e.g. 48 at density 3.
        target.mDp16 = res.getDimensionPixelSize(R.dimen.dp_16);
    }

    @Override
    public void unbind() {
        FamilyMessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind throws above instead of touching views that are already
        // nulled.
        this.target = null;

        target.mFamilyRoomView = null;
        target.mLayoutFamilyNotify = null;
        target.mTvFamilyNotify = null;
        target.mLayoutFamilyTopic = null;
        target.mTvFamilyTopic = null;
        target.mIvFamilyNotifyClose = null;

        // Each clickable view drops its listener, so it no longer holds this binding and the
        // activity.
        engageView.setOnClickListener(null);
        engageView = null;
        topicCloseView.setOnClickListener(null);
        topicCloseView = null;
        notifyCloseView.setOnClickListener(null);
        notifyCloseView = null;
        topicOtherView.setOnClickListener(null);
        topicOtherView = null;

        // Base unbind comes last, the reverse of the constructor's order.
        super.unbind();
    }
}
