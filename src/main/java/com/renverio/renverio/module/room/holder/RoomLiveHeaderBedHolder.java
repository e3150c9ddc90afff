/*
 * Header for the bed layout. It hides the gift value, turns setUpUserVisible off on the master
 * seat and shows the room master's seat in a SeatBedView bound by the matching view binding. Seat
 * updates go to that view after the base class handles them, and clicks are forwarded to the item
 * callback.
 */
package com.renverio.renverio.module.room.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.module.room.seatview.SeatBedView;

import app.callback.ItemCallback;

public class RoomLiveHeaderBedHolder extends RoomLiveHeaderHolder {

    public RoomLiveHeaderBedHolder(Context context, ViewGroup parent, ItemCallback<View> callback) {
        super(context, parent, callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_room_live_header_bed;
    }

    @Override
    public void setHeartValueVisible(boolean visible) {
        // The flag is ignored, so the gift value is always gone in this layout.
        mTvGiftValue.setVisibility(View.GONE);
    }

    @Override
    public void initRainViews() {
        super.initRainViews();
        mSeatMaster.setUpUserVisible(false);
    }

    @Override
    public void pauseWave() {
        mSeatMaster.startWaveAnimation();
    }

    @Override
    public void resumeWave() {
        mSeatMaster.stopWaveAnimation();
    }

    public void onClick(View v) {
        if (clickCallback != null) clickCallback.onItem(v);
    }

    public SeatBedView mSeatMaster;

    @Override
    public void updateSeat(RoomSeatBean roomSeatBean) {
        super.updateSeat(roomSeatBean);
        // A null seat reaches the base class only, and the bed view keeps its previous contents.
        if (roomSeatBean != null) {
            // The seat is bound with -1 as its index and then refreshed so the new data shows.
            mSeatMaster.bindSeat(roomSeatBean, -1);
            mSeatMaster.refreshView();
        }
    }

}
