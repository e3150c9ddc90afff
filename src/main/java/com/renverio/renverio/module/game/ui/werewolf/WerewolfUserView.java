/*
 * A vertical, centered LinearLayout that shows one user's framed avatar and VIP-styled nickname
 * from a BasicUserInfoBean. Every constructor funnels into the three-argument one. That
 * constructor sets orientation, gravity and padding, inflates view_werewolf_user into this view,
 * and binds the avatar and name fields. setData can only be used after that binding.
 */
package com.renverio.renverio.module.game.ui.werewolf;

import android.view.Gravity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

public class WerewolfUserView extends LinearLayout {

    public VipHeadView mIvAvatar;

    public VipTextView mTvName;

    public WerewolfUserView(Context context) {
        this(context, null);
    }

    /**
     * A null bean returns early and leaves whatever avatar and name were shown before.
     */
    public void setData(BasicUserInfoBean basicUserInfoBean) {
        if (basicUserInfoBean == null) {
            return;
        }
        // The head image and its frame are passed together, so the frame is redrawn with each new
        // avatar.
        this.mIvAvatar.setHeadInfo(basicUserInfoBean.getHead(), basicUserInfoBean.getHeadFrame());
        this.mTvName.setVipInfo(basicUserInfoBean.getNickname(), basicUserInfoBean.getVip());
    }

    public WerewolfUserView(Context context, AttributeSet attributeSet) {
        // A default style attribute of 0 means no theme style is applied beyond the XML
        // attributes.
        this(context, attributeSet, 0);
    }

    public WerewolfUserView(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // This is 8dp of horizontal padding on each side; for example, at density 2.0 that is 16
        // px. getDimensionPixelOffset truncates instead of rounding.
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_8);
        setPadding(dimensionPixelOffset, 0, dimensionPixelOffset, 0);
        // attachToRoot true adds the inflated children directly under this view.
        LayoutInflater.from(context).inflate(R.layout.view_werewolf_user, this, true);
        // ButterKnife.bind must come after inflate, because the ids it looks up exist only once
        // the children are attached.
        ButterKnife.bind(this);
    }
}
