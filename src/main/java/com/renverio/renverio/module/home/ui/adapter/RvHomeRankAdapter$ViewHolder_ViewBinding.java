/*
 * Binds a RvHomeRankAdapter.ViewHolder to one row layout. It stores the index and value text
 * views, a VipHeadView avatar, a VipTextView nickname and an IndicatorView, and caches a 60dp size
 * in pixels. Every lookup is required, so a missing id or a view of the wrong type throws here.
 * unbind nulls the five view fields and throws if called a second time.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

import butterknife.internal.Utils;

public class RvHomeRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvHomeRankAdapter.ViewHolder holder;

    public RvHomeRankAdapter$ViewHolder_ViewBinding(RvHomeRankAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        holder.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        holder.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        holder.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
        // The adapter toggles this indicator and attaches the join-room tap to it, so every row
        // layout must contain it.
        holder.mIndicatorInRoom = Utils.findRequiredViewAsType(source, R.id.indicator_in_room, "field 'mIndicatorInRoom'",
                IndicatorView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        holder.mDp60 = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RvHomeRankAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields so that a repeated unbind stops at the check above.
        this.holder = null;

        holder.mTvIndex = null;
        holder.mIvAvatar = null;
        holder.mTvNickName = null;
        holder.mTvValue = null;
        holder.mIndicatorInRoom = null;
    }
}
