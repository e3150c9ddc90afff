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

/**
 * Binds the slot's views, the close-icon click and two radii. Any missing view id throws during
 * binding.
 */
public class UserRelationView_ViewBinding implements Unbinder {
    public UserRelationView target;

    public View clickView;

    public UserRelationView_ViewBinding(UserRelationView target, View source) {
        this.target = target;

        target.mLayoutRelation = Utils.findRequiredView(source, 2131297879, "field 'mLayoutRelation'");
        target.mIvBg = Utils.findRequiredViewAsType(source, 2131297058, "field 'mIvBg'", ImageView.class);
        target.mTvDay = Utils.findRequiredViewAsType(source, 2131299099, "field 'mTvDay'", TextView.class);
        target.mIvAvatarNo = Utils.findRequiredViewAsType(source, 2131297011, "field 'mIvAvatarNo'", ImageView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, 2131296998, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvInvite = Utils.findRequiredViewAsType(source, 2131299250, "field 'mTvInvite'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, 2131299339, "field 'mTvName'", VipTextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, 2131299715, "field 'mTvValue'", TextView.class);
        target.mTvValueInsufficient = Utils.findRequiredViewAsType(source, 2131299716, "field 'mTvValueInsufficient'", TextView.class);
        target.mLayoutRelationData = Utils.findRequiredViewAsType(source, 2131297880, "field 'mLayoutRelationData'", LinearLayout.class);
        View view;
        // The close icon is also the click source routed to onViewClicked.
        target.mIvClose = Utils.castView(view = Utils.findRequiredView(source, 2131297103, "field 'mIvClose' and method 'onViewClicked'"), 2131297103, "field 'mIvClose'", ImageView.class);
        clickView = view;
        // Kept so unbind can remove the listener.
        view.setOnClickListener(new UserRelationClickListener(this, target));
        target.mIvRelationLock = Utils.findRequiredViewAsType(source, 2131297401, "field 'mIvRelationLock'", ImageView.class);

        Resources res = source.getContext().getResources();
        // Set during binding, so both radii are already in place when the target's constructor
        // builds its drawables.
        target.mBgRadius = res.getDimensionPixelSize(2131165383);
        target.mDayRadius = res.getDimensionPixelSize(R.dimen.dp_10);
    }

    /**
     * Clears all bound fields; a second call throws.
     */
    @Override
    public void unbind() {
        UserRelationView target = this.target;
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

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
