/*
 * Binds the three images of the sleep bed holder by id through ButterKnife and nulls them on
 * unbind. The three are the bed picture, the VIP marker and the not-owned marker.
 */
package com.renverio.renverio.module.room.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renverio.renverio.R;

public class RvRoomSleepBedAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvRoomSleepBedAdapter.ViewHolder target;

    /**
     * Each lookup throws if the row has no ImageView under that id.
     */
    public RvRoomSleepBedAdapter$ViewHolder_ViewBinding(RvRoomSleepBedAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvBed = Utils.findRequiredViewAsType(source, R.id.iv_bed, "field 'mIvBed'", ImageView.class);
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
        target.mIvNotHas = Utils.findRequiredViewAsType(source, R.id.iv_not_has, "field 'mIvNotHas'", ImageView.class);
    }

    @Override
    public void unbind() {
        // target is nulled first, so unbind can run only once without throwing.
        RvRoomSleepBedAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBed = null;
        target.mIvVip = null;
        target.mIvNotHas = null;
    }
}
