/*
 * Binds the index, avatar, nickname and score views of a room-rank list row to
 * RvRankDetailAdapter.ViewHolder, and unbinds them. Each lookup checks both id and view class, so
 * a layout missing one of these views, or using another type, fails when the binding is built.
 */
package com.renverio.renverio.module.rank.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvRankDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; a second unbind finds it null and throws.
     */
    public RvRankDetailAdapter.ViewHolder target;

    public RvRankDetailAdapter$ViewHolder_ViewBinding(RvRankDetailAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mTvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        viewHolder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        viewHolder.mTvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        viewHolder.mTvValue = Utils.findRequiredViewAsType(view, R.id.tv_value, "field 'mTvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRankDetailAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Reset first, so the binding cannot be unbound twice.
            this.target = null;
            viewHolder.mTvIndex = null;
            viewHolder.mIvAvatar = null;
            viewHolder.mTvNickName = null;
            viewHolder.mTvValue = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
