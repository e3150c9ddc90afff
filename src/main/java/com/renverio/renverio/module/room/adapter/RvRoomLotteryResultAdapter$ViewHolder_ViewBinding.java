/*
 * Wires the lottery result row holder's three views (avatar, name, gift label) from the item view
 * by resource id, with each lookup cast to its widget type, and unbind nulls them again. A second
 * unbind throws IllegalStateException.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

import butterknife.internal.Utils;

public class RvRoomLotteryResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null target means the bindings are already cleared.
     */
    public RvRoomLotteryResultAdapter.ViewHolder target;

    public RvRoomLotteryResultAdapter$ViewHolder_ViewBinding(RvRoomLotteryResultAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", VipTextView.class);
        target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomLotteryResultAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvGift = null;
    }
}
