/*
 * Looks up the five row views of the red packet detail holder by id and stores them in the
 * holder's public fields through ButterKnife. unbind then clears them again. The constructor must
 * run on a row inflated from a layout that holds every id used here. unbind may be called only
 * once per instance.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

public class RvRoomRedPacketDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomRedPacketDetailAdapter.ViewHolder target;

    /**
     * Each ButterKnife lookup throws when the row has no view with that id or the view has another
     * type. The layout's ids and view classes must therefore match the field types.
     */
    public RvRoomRedPacketDetailAdapter$ViewHolder_ViewBinding(RvRoomRedPacketDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", VipHeadView.class);
        target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", VipTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        target.mTvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'mTvMax'", TextView.class);
    }

    @Override
    public void unbind() {
        RvRoomRedPacketDetailAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so a second call lands here and throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvAvatar = null;
        target.mTvUser = null;
        target.mTvTime = null;
        target.mTvCoin = null;
        target.mTvMax = null;
    }
}
