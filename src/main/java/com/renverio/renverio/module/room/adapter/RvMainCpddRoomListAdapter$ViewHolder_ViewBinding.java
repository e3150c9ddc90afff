/*
 * Fills the seven view fields of a room-list row holder from the row's view and nulls them again
 * in unbind. Each id must exist under source with the stated class, otherwise
 * findRequiredViewAsType throws an IllegalStateException naming the field. No click listeners are
 * set, so unbind has only fields to clear.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.emoji.widget.EmojiTextView;
import com.renverio.renverio.widget.indicator.IndicatorView;

public class RvMainCpddRoomListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. Unbind sets it to null, which makes a second unbind throw.
     */
    public RvMainCpddRoomListAdapter.ViewHolder target;

    public RvMainCpddRoomListAdapter$ViewHolder_ViewBinding(RvMainCpddRoomListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", ImageView.class);
        // tvName must be a VipTextView, because the adapter calls setVipInfo on it.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", VipTextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'mTvCount'", TextView.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'mIndicatorView'", IndicatorView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'mTvType'", TextView.class);
        // tvTitle must be an EmojiTextView for the cast to succeed.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", EmojiTextView.class);
        target.mIvLocked = Utils.findRequiredViewAsType(source, R.id.ivLocked, "field 'mIvLocked'", ImageView.class);
    }

    @Override
    public void unbind() {
        RvMainCpddRoomListAdapter.ViewHolder target = this.target;
        // Guards against unbinding the same holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCover = null;
        target.mTvName = null;
        target.mTvCount = null;
        target.mIndicatorView = null;
        target.mTvType = null;
        target.mTvTitle = null;
        target.mIvLocked = null;
    }
}
