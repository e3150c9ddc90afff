/*
 * Assigns the avatar, text and gift image views of WishWinDialog by id and attaches a
 * WishWinClickListener to the iv_close view. unbind clears the fields and detaches that listener.
 */
package com.renverio.renverio.module.wish.ui;

import android.view.View;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.memoryrecycle.views.YTImageView;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

import butterknife.internal.Utils;

import app.module.wish.ui.WishWinClickListener;

public class WishWinDialog_ViewBinding implements Unbinder {
    public WishWinDialog target;

    /**
     * Kept so unbind can remove the click listener. The listener holds both the binding and the
     * dialog, so clearing it drops those references from the view.
     */
    public View clickView;

    public WishWinDialog_ViewBinding(WishWinDialog target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", YTTextView.class);
        target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", YTTextView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", YTImageView.class);
        // findRequiredView throws if iv_close is absent. The quoted text naming onViewClicked
        // appears only in that error message.
        clickView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        clickView.setOnClickListener(new WishWinClickListener(this, target));
    }

    @Override
    public void unbind() {
        WishWinDialog target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvDes = null;
        target.mTvGift = null;
        target.mIvGift = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
