/*
 * Fills a RvHomeCloseValueRankAdapter.ViewHolder's view fields from one item layout and caches a
 * 60dp size in pixels on it. Every lookup is required, so an item layout missing any of the six
 * ids, or holding a view of the wrong type, throws at bind time. unbind nulls the six view fields
 * once; calling it again throws IllegalStateException.
 */
package com.renverio.renverio.module.home.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvHomeCloseValueRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvHomeCloseValueRankAdapter.ViewHolder holder;

    public RvHomeCloseValueRankAdapter$ViewHolder_ViewBinding(RvHomeCloseValueRankAdapter.ViewHolder holder,
                                                              View source) {
        this.holder = holder;

        holder.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        holder.mIvIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'mIvIndex'", ImageView.class);
        holder.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        holder.mIvAvatarCp = Utils.findRequiredViewAsType(source, R.id.iv_avatar_cp, "field 'mIvAvatarCp'", ImageView.class);
        // The nickname view must be a VipTextView, because the adapter calls setVipInfo on it; the
        // checked cast here catches a layout that uses a plain TextView.
        holder.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        holder.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read from the uikit module's resources and rounded to whole pixels; unbind does not
        // reset mDp60.
        holder.mDp60 = res.getDimensionPixelSize(com.netease.nim.uikit.R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        RvHomeCloseValueRankAdapter.ViewHolder holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.mTvIndex = null;
        holder.mIvIndex = null;
        holder.mIvAvatar = null;
        holder.mIvAvatarCp = null;
        holder.mTvNickName = null;
        holder.mTvValue = null;
    }
}
