/*
 * Binds the profile header layout's views into a UserInfoBasicView's fields, attaches click
 * listeners to five of them, and clears both on unbind. The five clickable ids (in-room indicator,
 * ID text, and the attention, fans and visitor blocks) are exactly the cases
 * UserInfoBasicView.onViewClicked switches on. Each clickable view is kept here untyped so its
 * listener can be removed later. unbind may be called only once.
 */
package com.renverio.renverio.module.user.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import app.module.user.ui.view.BasicViewAttentionClickListener;
import app.module.user.ui.view.BasicViewFansClickListener;
import app.module.user.ui.view.BasicViewInRoomClickListener;
import app.module.user.ui.view.BasicViewSjIdClickListener;
import app.module.user.ui.view.BasicViewVisitorClickListener;

public class UserInfoBasicView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    public UserInfoBasicView target;

    /**
     * Untyped handles to the five clickable views, still reachable after unbind clears the
     * target's typed fields.
     */
    public View mIndicatorInRoomView;
    public View mTvSjIdView;
    public View mLayoutAttentionView;
    public View mLayoutFansView;
    public View mLayoutVisitorView;

    /**
     * Every lookup is required, so a layout that lacks any of these ids, or holds a different view
     * class under one, fails here with an exception quoting the field description.
     */
    public UserInfoBasicView_ViewBinding(UserInfoBasicView target, View source) {
        this.target = target;

        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.user_view_info_basic_tv_nickname, "field 'mTvNickName'", VipTextView.class);
        // Clickable views are found untyped, cast into the target's typed field, then given a
        // listener built from this binding and the target.
        mIndicatorInRoomView = Utils.findRequiredView(source, R.id.user_view_info_basic_indicator_in_room, "field 'mIndicatorInRoom' and method 'onViewClicked'");
        target.mIndicatorInRoom = Utils.castView(mIndicatorInRoomView, R.id.user_view_info_basic_indicator_in_room, "field 'mIndicatorInRoom'", IndicatorView.class);
        mIndicatorInRoomView.setOnClickListener(new BasicViewInRoomClickListener(this,target));
        mTvSjIdView = Utils.findRequiredView(source, R.id.user_view_info_basic_tv_sjid, "field 'mTvSjId' and method 'onViewClicked'");
        target.mTvSjId = Utils.castView(mTvSjIdView, R.id.user_view_info_basic_tv_sjid, "field 'mTvSjId'", TextView.class);
        mTvSjIdView.setOnClickListener(new BasicViewSjIdClickListener(this,target));
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.user_view_info_basic_tv_city, "field 'mTvCity'", TextView.class);
        target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.user_view_info_basic_tv_count, "field 'mTvAttention'", TextView.class);
        mLayoutAttentionView = Utils.findRequiredView(source, R.id.user_view_info_basic_layout_attention, "field 'mLayoutAttention' and method 'onViewClicked'");
        target.mLayoutAttention = Utils.castView(mLayoutAttentionView, R.id.user_view_info_basic_layout_attention, "field 'mLayoutAttention'", LinearLayout.class);
        mLayoutAttentionView.setOnClickListener(new BasicViewAttentionClickListener(this,target));
        target.mTvFans = Utils.findRequiredViewAsType(source, R.id.user_view_info_basic_tv_fans, "field 'mTvFans'", TextView.class);
        target.mTvFansDelta = Utils.findRequiredViewAsType(source, R.id.user_view_info_basic_tv_fans_delta, "field 'mTvFansDelta'", TextView.class);
        mLayoutFansView = Utils.findRequiredView(source, R.id.user_view_info_basic_layout_fans, "field 'mLayoutFans' and method 'onViewClicked'");
        target.mLayoutFans = Utils.castView(mLayoutFansView, R.id.user_view_info_basic_layout_fans, "field 'mLayoutFans'", LinearLayout.class);
        mLayoutFansView.setOnClickListener(new BasicViewFansClickListener(this,target));
        target.mTvVisitor = Utils.findRequiredViewAsType(source, R.id.user_view_info_basic_tv_visitor, "field 'mTvVisitor'", TextView.class);
        target.mTvVisitorDelta = Utils.findRequiredViewAsType(source, R.id.user_view_info_basic_tv_visitor_delta, "field 'mTvVisitorDelta'", TextView.class);
        mLayoutVisitorView = Utils.findRequiredView(source, R.id.user_view_info_basic_layout_visitor, "field 'mLayoutVisitor' and method 'onViewClicked'");
        target.mLayoutVisitor = Utils.castView(mLayoutVisitorView, R.id.user_view_info_basic_layout_visitor, "field 'mLayoutVisitor'", LinearLayout.class);
        mLayoutVisitorView.setOnClickListener(new BasicViewVisitorClickListener(this,target));
        target.mIvTitle = Utils.findRequiredViewAsType(source, R.id.user_view_info_basic_iv_title, "field 'mIvTitle'", ImageView.class);
        target.mTvVisitorName = Utils.findRequiredViewAsType(source, R.id.user_view_info_basic_tv_visitor_name, "field 'mTvVisitorName'", TextView.class);
    }

    @Override
    public void unbind() {

        // The target is copied to a local and the field nulled before clearing, so repeat calls
        // fail with IllegalStateException.
        UserInfoBasicView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fourteen view fields are cleared so the profile view drops its references to the
        // layout's views.
        target.mTvNickName = null;
        target.mIndicatorInRoom = null;
        target.mTvSjId = null;
        target.mTvCity = null;
        target.mTvAttention = null;
        target.mLayoutAttention = null;
        target.mTvFans = null;
        target.mTvFansDelta = null;
        target.mLayoutFans = null;
        target.mTvVisitor = null;
        target.mTvVisitorDelta = null;
        target.mLayoutVisitor = null;
        target.mIvTitle = null;
        target.mTvVisitorName = null;

        // Each listener was built with this binding and the target, so it is detached before its
        // handle is dropped.
        mIndicatorInRoomView.setOnClickListener(null);
        mIndicatorInRoomView = null;
        mTvSjIdView.setOnClickListener(null);
        mTvSjIdView = null;
        mLayoutAttentionView.setOnClickListener(null);
        mLayoutAttentionView = null;
        mLayoutFansView.setOnClickListener(null);
        mLayoutFansView = null;
        mLayoutVisitorView.setOnClickListener(null);
        mLayoutVisitorView = null;
    }
}
