/*
 * The newlyweds' seat: the role text is "新娘" when isWoman is true and "新郎" otherwise, and an empty
 * seat is always labelled "新人". It shares its layout with SeatWeddingBestView, and its wave setup
 * matches that class except for the starting-radius resource.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.WaveView;
import com.renverio.renverio.R;

public class SeatWeddingNewView extends SeatWeddingView {


    public SeatWeddingNewView(Context context) {
        super(context);
    }

    public SeatWeddingNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatWeddingNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getRoleName(RoomUserInfoBean user) {
        return user.isWoman() ? "新娘" : "新郎";
    }

    /**
     * Ignores the position entirely, so even -1 or the eighth seat in eight-sofa mode gets "新人"
     * instead of the base class's empty or sofa label.
     */
    @Override
    public String getPositionLabel(int position) {
        return "新人";
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_wedding_new;
    }

    /**
     * Runs from initViews inside the SeatView constructor, after binding has filled mWaveColor.
     */
    @Override
    public void configureWave(WaveView wvSeatSpeaker) {
        wvSeatSpeaker.setDuration(10000L);
        wvSeatSpeaker.setSpeed(1000);
        wvSeatSpeaker.setStyle(Paint.Style.FILL);
        wvSeatSpeaker.setColor(mWaveColor);
        wvSeatSpeaker.setMaxRadius(getContext().getResources().getDimension(R.dimen.dimen_gift_size));
        wvSeatSpeaker.setInterpolator(new LinearOutSlowInInterpolator());
        wvSeatSpeaker.setInitialRadius(getContext().getResources().getDimension(R.dimen.dimen_first_item_top_offset));
    }
}
