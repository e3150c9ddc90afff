/*
 * Connects a UserRelationView to its inflated layout. The constructor finds each required child by
 * id and writes it into the target's fields, attaches the click listener to the close icon, and
 * reads the two corner radii as pixel sizes. UserRelationView builds its drawables right after
 * ButterKnife.bind returns, so the radii must be set here, within this constructor. unbind clears
 * every field and the close listener, and it may run only once.
 */
package com.renverio.renverio.module.user.ui.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import app.user.room.listener.UserRelationClickListener;

public class UserRelationView_ViewBinding implements Unbinder {
    public UserRelationView target;

    public View clickView;

    /**
     * Every findRequired lookup throws if the id is missing from source or the view has the wrong
     * type, and the quoted field name goes into that error.
     */
    public UserRelationView_ViewBinding(UserRelationView target, View source) {
        this.target = target;

        // Kept as a plain View because the target only sets its background.
        target.mLayoutRelation = Utils.findRequiredView(source, R.id.layout_relation, "field 'mLayoutRelation'");
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
        target.mIvAvatarNo = Utils.findRequiredViewAsType(source, R.id.iv_avatar_no, "field 'mIvAvatarNo'", ImageView.class);
        // The avatar and name are cast to VipHeadView and VipTextView, so the layout must declare
        // those classes at these ids.
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'mTvInvite'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
        target.mTvValueInsufficient = Utils.findRequiredViewAsType(source, R.id.tv_value_insufficient, "field 'mTvValueInsufficient'", TextView.class);
        target.mLayoutRelationData = Utils.findRequiredViewAsType(source, R.id.layout_relation_data, "field 'mLayoutRelationData'", LinearLayout.class);
        View view;
        // The close icon is fetched once into view, so the same instance receives the listener and
        // is saved in clickView for unbind.
        target.mIvClose = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'"), R.id.iv_close, "field 'mIvClose'", ImageView.class);
        clickView = view;
        // The listener is given this binding and the target; the lookup message names
        // onViewClicked as the method bound to this click.
        view.setOnClickListener(new UserRelationClickListener(this, target));
        target.mIvRelationLock = Utils.findRequiredViewAsType(source, R.id.iv_relation_lock, "field 'mIvRelationLock'", ImageView.class);

        Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds each dimension to whole pixels: mBgRadius comes from
        // dimen_dp_12 and mDayRadius from dp_10.
        target.mBgRadius = res.getDimensionPixelSize(R.dimen.dimen_dp_12);
        target.mDayRadius = res.getDimensionPixelSize(R.dimen.dp_10);
    }

    @Override
    public void unbind() {
        UserRelationView target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutRelation = null;
        target.mIvBg = null;
        target.mTvDay = null;
        target.mIvAvatarNo = null;
        target.mIvAvatar = null;
        target.mTvInvite = null;
        target.mTvName = null;
        target.mTvValue = null;
        target.mTvValueInsufficient = null;
        target.mLayoutRelationData = null;
        target.mIvClose = null;
        target.mIvRelationLock = null;

        // Removing the listener keeps later taps on the icon from reaching the view after its
        // fields are cleared.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
