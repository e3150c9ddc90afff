/*
 * Attaches the six row views of RvDrawGameEndAdapter.ViewHolder from an inflated row and detaches
 * them again. The constructor looks up each view by id in source and stores it on the holder.
 * unbind clears the holder's fields so it no longer references the views, and each binding object
 * can be unbound only once.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvDrawGameEndAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvDrawGameEndAdapter.ViewHolder target;

    public RvDrawGameEndAdapter$ViewHolder_ViewBinding(RvDrawGameEndAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType fails when the id is absent from source
        // or the view has another type, and the quoted field name goes into that failure message.
        target.mIvRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'mIvRank'", ImageView.class);
        target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
    }

    @Override
    public void unbind() {
        RvDrawGameEndAdapter.ViewHolder target = this.target;
        // A second unbind call throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRank = null;
        target.mTvRank = null;
        target.mIvAvatar = null;
        target.mTvNickname = null;
        target.mTvScore = null;
        target.mTvFollow = null;
    }
}
