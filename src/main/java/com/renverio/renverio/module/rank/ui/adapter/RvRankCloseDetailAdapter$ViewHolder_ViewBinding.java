/*
 * Attaches the five views of an inflated close-rank list row to the fields of
 * RvRankCloseDetailAdapter.ViewHolder, and detaches them again. The constructor looks up each view
 * by id and by class, so a row layout that lacks one of these ids, or holds another view type
 * there, fails as soon as the binding is built. unbind nulls the same fields and may run only once
 * per binding.
 */
package com.renverio.renverio.module.rank.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvRankCloseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind; its being null is how a repeated unbind is detected.
     */
    public RvRankCloseDetailAdapter.ViewHolder target;

    public RvRankCloseDetailAdapter$ViewHolder_ViewBinding(RvRankCloseDetailAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mTvIndex = Utils.findRequiredViewAsType(view, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        viewHolder.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        viewHolder.mIvAvatarCp = Utils.findRequiredViewAsType(view, R.id.iv_avatar_cp, "field 'mIvAvatarCp'", VipHeadView.class);
        viewHolder.mTvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'mTvNickName'", VipTextView.class);
        viewHolder.mTvValue = Utils.findRequiredViewAsType(view, R.id.tv_value, "field 'mTvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRankCloseDetailAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // Cleared before the fields, so any later call sees null and throws below.
            this.target = null;
            viewHolder.mTvIndex = null;
            viewHolder.mIvAvatar = null;
            viewHolder.mIvAvatarCp = null;
            viewHolder.mTvNickName = null;
            viewHolder.mTvValue = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
