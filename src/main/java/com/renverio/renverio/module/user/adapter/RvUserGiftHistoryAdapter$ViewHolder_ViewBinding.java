package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

/**
 * Sets each ViewHolder view field from the item view by resource id, then reads the 60dp size once
 * per holder.
 */
public class RvUserGiftHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserGiftHistoryAdapter.ViewHolder target;

    public RvUserGiftHistoryAdapter$ViewHolder_ViewBinding(RvUserGiftHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, 2131296998, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, 2131299058, "field 'mTvContent'", TextView.class);
        target.mTvActivityTime = Utils.findRequiredViewAsType(source, 2131298934, "field 'mTvActivityTime'", TextView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, 2131297211, "field 'mIvGift'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, 2131299062, "field 'mTvCount'", TextView.class);

        target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RvUserGiftHistoryAdapter.ViewHolder target = this.target;
        // Clearing target on the first call makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are released. mDp60 is a primitive and keeps its value.
        target.mIvAvatar = null;
        target.mTvContent = null;
        target.mTvActivityTime = null;
        target.mIvGift = null;
        target.mTvCount = null;

    }
}
