/*
 * Attaches the views of an RvUserGiftHistoryAdapter.ViewHolder to its item layout through
 * ButterKnife. The constructor looks up the avatar, content, time, gift image and count views in
 * the given item view and stores them on the holder. It also stores the dp_60 dimension in pixels.
 * unbind later drops the five view references and can run only once.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.VipHeadView;

import butterknife.internal.Utils;

public class RvUserGiftHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserGiftHistoryAdapter.ViewHolder target;

    /**
     * Each findRequiredViewAsType call throws an IllegalStateException that quotes the field
     * description if the id is missing or the view has another type, so the layout must contain
     * all five ids.
     */
    public RvUserGiftHistoryAdapter$ViewHolder_ViewBinding(RvUserGiftHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvActivityTime'", TextView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);

        target.mDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RvUserGiftHistoryAdapter.ViewHolder target = this.target;
        // target is nulled before the views are cleared, so a second unbind fails at this check;
        // the int mDp60 is not cleared and keeps its value.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvContent = null;
        target.mTvActivityTime = null;
        target.mIvGift = null;
        target.mTvCount = null;

    }
}
