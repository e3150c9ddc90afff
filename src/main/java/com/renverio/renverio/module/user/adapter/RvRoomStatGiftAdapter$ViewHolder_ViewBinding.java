/*
 * Binds a RvRoomStatGiftAdapter.ViewHolder to its gift-history row. The constructor looks up the
 * avatar, content, time, gift image and count views by id, and also stores a 60dp size in pixels
 * on the holder. unbind() nulls the view fields and the target.
 */
package com.renverio.renverio.module.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;

public class RvRoomStatGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomStatGiftAdapter.ViewHolder target;

    public RvRoomStatGiftAdapter$ViewHolder_ViewBinding(RvRoomStatGiftAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mTvActivityTime'", TextView.class);
        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // The size is read through the source view's context, from a dimension resource in a
        // different R class than the one used for the ids.
        Context context = source.getContext();
        // getDimensionPixelSize rounds to whole pixels; for example, 60dp at density 2.0 gives
        // 120.
        target.mDp60 = context.getResources().getDimensionPixelSize(
                com.netease.nim.uikit.R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RvRoomStatGiftAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // mDp60 is a primitive and keeps its value after unbind; only the view references are
        // cleared.
        target.mIvAvatar = null;
        target.mTvContent = null;
        target.mTvActivityTime = null;
        target.mIvGift = null;
        target.mTvCount = null;
    }
}
