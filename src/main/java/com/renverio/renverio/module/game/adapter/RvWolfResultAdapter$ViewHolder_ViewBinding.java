/*
 * Looks up the five views of a wolf result row onto RvWolfResultAdapter.ViewHolder and clears them
 * on unbind: avatar, offline label, seat number, role badge and nickname. Every lookup is
 * required, so a layout that lacks any of these ids, or has one of another type, throws while the
 * row is created.
 */
package com.renverio.renverio.module.game.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.R;

public class RvWolfResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvWolfResultAdapter.ViewHolder target;

    public RvWolfResultAdapter$ViewHolder_ViewBinding(RvWolfResultAdapter.ViewHolder target, View view) {
        this.target = target;
        target.mIvAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mLayoutOffline = Utils.findRequiredViewAsType(view, R.id.layout_offline, "field 'mLayoutOffline'", TextView.class);
        target.mTvSeatPos = Utils.findRequiredViewAsType(view, R.id.tv_seat_pos, "field 'mTvSeatPos'", TextView.class);
        target.mTvIdentity = Utils.findRequiredViewAsType(view, R.id.tv_identity, "field 'mTvIdentity'", TextView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(view, R.id.tv_nickname, "field 'mTvNickname'", VipTextView.class);
    }

    @Override
    public void unbind() {
        RvWolfResultAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields means a repeated unbind reaches the exception rather
        // than touching an already cleared holder.
        this.target = null;
        target.mIvAvatar = null;
        target.mLayoutOffline = null;
        target.mTvSeatPos = null;
        target.mTvIdentity = null;
        target.mTvNickname = null;
    }
}
