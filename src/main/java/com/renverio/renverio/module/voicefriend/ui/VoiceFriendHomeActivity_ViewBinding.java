/*
 * Connects VoiceFriendHomeActivity to its layout. The constructor finds each required view by ID,
 * stores it in the activity's fields and attaches a separate listener object to each of the five
 * clickable views: back, create, reply, change and follow. Those five views are kept here so
 * unbind can remove their listeners. unbind nulls the activity's view fields and these references,
 * and throws if called a second time.
 */
package com.renverio.renverio.module.voicefriend.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.SquareFromeLayout;
import com.renverio.renverio.widget.StatusBarView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageButton;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;
import com.yuyakaido.android.cardstackview.CardStackView;

public class VoiceFriendHomeActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; the null check there depends on it.
     */
    public VoiceFriendHomeActivity target;

    /**
     * Clickable views kept only for unbinding.
     */
    public View backClick;
    public View createClick;
    public View replyClick;
    public View changeClick;
    public View followClick;

    public VoiceFriendHomeActivity_ViewBinding(VoiceFriendHomeActivity target, View source) {
        this.target = target;

        // A missing ID fails at bind time with the field name in the error, instead of leaving a
        // null field.
        target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", StatusBarView.class);
        // A clickable view is found once, cast to its field type, then given its listener.
        View iv_bar_back = Utils.findRequiredView(source, R.id.iv_bar_back, "field 'mIvBarBack' and method 'onViewClicked'");
        target.mIvBarBack = Utils.castView(iv_bar_back, R.id.iv_bar_back, "field 'mIvBarBack'", YTImageView.class);
        backClick = iv_bar_back;
        iv_bar_back.setOnClickListener(new VoiceFriendHomeBackClickListener(this, target));
        View tv_create = Utils.findRequiredView(source, R.id.tv_create, "field 'mTvCreate' and method 'onViewClicked'");
        target.mTvCreate = Utils.castView(tv_create, R.id.tv_create, "field 'mTvCreate'", YTTextView.class);
        createClick = tv_create;
        tv_create.setOnClickListener(new VoiceFriendHomeCreateClickListener(this, target));
        // The card stack, the card frame and the reply, change and follow labels are bound without
        // listeners.
        target.mSwipeCard = Utils.findRequiredViewAsType(source, R.id.swipe_card, "field 'mSwipeCard'", CardStackView.class);
        target.mLayoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'mLayoutCard'", SquareFromeLayout.class);
        View iv_reply = Utils.findRequiredView(source, R.id.iv_reply, "field 'mIvReply' and method 'onViewClicked'");
        target.mIvReply = Utils.castView(iv_reply, R.id.iv_reply, "field 'mIvReply'", YTImageButton.class);
        replyClick = iv_reply;
        iv_reply.setOnClickListener(new VoiceFriendHomeReplyClickListener(this, target));
        target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", YTTextView.class);
        View iv_change = Utils.findRequiredView(source, R.id.iv_change, "field 'mIvChange' and method 'onViewClicked'");
        target.mIvChange = Utils.castView(iv_change, R.id.iv_change, "field 'mIvChange'", YTImageView.class);
        changeClick = iv_change;
        iv_change.setOnClickListener(new VoiceFriendHomeChangeClickListener(this, target));
        target.mTvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'mTvChange'", YTTextView.class);
        View iv_follow = Utils.findRequiredView(source, R.id.iv_follow, "field 'mIvFollow' and method 'onViewClicked'");
        target.mIvFollow = Utils.castView(iv_follow, R.id.iv_follow, "field 'mIvFollow'", YTImageView.class);
        followClick = iv_follow;
        iv_follow.setOnClickListener(new VoiceFriendHomeFollowClickListener(this, target));
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", YTTextView.class);
    }

    @Override
    public void unbind() {
        VoiceFriendHomeActivity target = this.target;
        // Throws on a second call because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBar = null;
        target.mIvBarBack = null;
        target.mTvCreate = null;
        target.mSwipeCard = null;
        target.mLayoutCard = null;
        target.mIvReply = null;
        target.mTvReply = null;
        target.mIvChange = null;
        target.mTvChange = null;
        target.mIvFollow = null;
        target.mTvFollow = null;

        // Each listener is detached before the view reference is dropped, so the views no longer
        // hold listeners tied to the activity.
        backClick.setOnClickListener(null);
        backClick = null;
        createClick.setOnClickListener(null);
        createClick = null;
        replyClick.setOnClickListener(null);
        replyClick = null;
        changeClick.setOnClickListener(null);
        changeClick = null;
        followClick.setOnClickListener(null);
        followClick = null;
    }
}
