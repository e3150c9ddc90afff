/*
 * Attaches the rank icon, rank number, avatar, name, title and value views of an
 * RvUserGuardRankAdapter.ViewHolder to its item layout by id, each with a type check. unbind nulls
 * all six and throws on a second call.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;
import com.renverio.renverio.R;

public class RvUserGuardRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserGuardRankAdapter.ViewHolder target;

    public RvUserGuardRankAdapter$ViewHolder_ViewBinding(RvUserGuardRankAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvRankIndex = Utils.findRequiredViewAsType(source, R.id.iv_rank_index, "field 'mIvRankIndex'", ImageView.class);
        target.mTvRankIndex = Utils.findRequiredViewAsType(source, R.id.tv_rank_index, "field 'mTvRankIndex'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        // The title field maps to id tv_title_3, so renaming that id in the layout must be matched
        // here, or binding throws.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_3, "field 'mTvTitle'", TextView.class);
        target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserGuardRankAdapter.ViewHolder target = this.target;
        // Because target is nulled on the first call, a repeated unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRankIndex = null;
        target.mTvRankIndex = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvTitle = null;
        target.mTvValue = null;
    }
}
