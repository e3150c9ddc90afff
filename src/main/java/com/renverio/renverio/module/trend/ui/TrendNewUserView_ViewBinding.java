/*
 * Attaches the five child views of TrendNewUserView by id. The avatar, play button and chat button
 * each get their own click listener object built from this binding and the view. The three
 * clickable views are also held in fields, so unbind can remove their listeners after the view's
 * fields are nulled. Each lookup is required, and castView checks the type, so a missing id or a
 * view of the wrong class fails at bind time rather than on first use.
 */
package com.renverio.renverio.module.trend.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import app.trend.callback.TrendNewUserViewClickHandler;
import app.trend.callback.TrendNewUserViewClickListener;
import app.trend.callback.TrendNewUserViewTapListener;

public class TrendNewUserView_ViewBinding implements Unbinder {
    public TrendNewUserView target;

    public View avatarView;
    public View playView;
    public View chatView;

    public TrendNewUserView_ViewBinding(TrendNewUserView target, View source) {
        this.target = target;

        View view;
        // The same view object is used for the field, for avatarView and for the listener, so all
        // three refer to one child.
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onViewClicked'");
        target.mIvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        avatarView = view;
        view.setOnClickListener(new TrendNewUserViewClickListener(this, target));
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", YTTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", YTImageView.class);
        playView = view;
        view.setOnClickListener(new TrendNewUserViewTapListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_chat, "field 'mTvChat' and method 'onViewClicked'");
        target.mTvChat = Utils.castView(view, R.id.tv_chat, "field 'mTvChat'", YTTextView.class);
        chatView = view;
        view.setOnClickListener(new TrendNewUserViewClickHandler(this, target));
    }

    @Override
    public void unbind() {
        TrendNewUserView target = this.target;
        if (target == null) {
            // A second unbind throws, because target was cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvDes = null;
        target.mIvPlay = null;
        target.mTvChat = null;

        // Listeners are removed through the held references, since target.mIvAvatar and the other
        // fields are already null at this point.
        avatarView.setOnClickListener(null);
        avatarView = null;
        playView.setOnClickListener(null);
        playView = null;
        chatView.setOnClickListener(null);
        chatView = null;
    }
}
