/*
 * Connects a room-statistics row holder to its layout by looking up five TextViews by id in the
 * row view and storing them in the holder's public fields, then clears those fields again on
 * unbind. The constructor must run before unbind, and unbind may run only once per binding.
 */
package com.renverio.renverio.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.renverio.renverio.R;

import butterknife.internal.Utils;

public class RvUserRoomStatAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RvUserRoomStatAdapter.ViewHolder target;

    /**
     * Each lookup is required, so a row layout missing one of these ids fails here, while the row
     * is being created, not later when the row is bound.
     */
    public RvUserRoomStatAdapter$ViewHolder_ViewBinding(RvUserRoomStatAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'mTvLiveTime'", TextView.class);
        target.mTvLiveGift = Utils.findRequiredViewAsType(source, R.id.tv_live_gift, "field 'mTvLiveGift'", TextView.class);
        target.mTvLiveSeatAudience = Utils.findRequiredViewAsType(source, R.id.tv_live_seat_audience, "field 'mTvLiveSeatAudience'", TextView.class);
        target.mTvLiveMinute = Utils.findRequiredViewAsType(source, R.id.tv_live_minute, "field 'mTvLiveMinute'", TextView.class);
    }

    @Override
    public void unbind() {
        RvUserRoomStatAdapter.ViewHolder target = this.target;
        if (target == null) {
            // The first unbind nulls the stored target, so a second call on the same binding ends
            // up here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first makes any later unbind call throw. The holder's view
            // fields are then nulled so the holder no longer points at the row views.
            this.target = null;
            target.mTvTime = null;
            target.mTvLiveTime = null;
            target.mTvLiveGift = null;
            target.mTvLiveSeatAudience = null;
            target.mTvLiveMinute = null;
        }
    }
}
