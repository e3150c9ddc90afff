/*
 * A wedding seat whose role text is "伴娘" when isWoman is true and "伴郎" otherwise. It uses the same
 * layout as SeatWeddingNewView. Its wave is a filled ripple in the normal wave colour, which
 * SeatWeddingView.setActivated later swaps for the dark colour. Empty-seat labels come unchanged
 * from SeatWeddingView.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.widget.WaveView;
import com.renverio.renverio.R;

public class SeatWeddingBestView extends SeatWeddingView {

    public SeatWeddingBestView(Context context) {
        super(context);
    }

    public SeatWeddingBestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatWeddingBestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getRoleName(RoomUserInfoBean user) {
        return user.isWoman() ? "伴娘" : "伴郎";
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_wedding_new;
    }

    /**
     * Called from initViews during construction, after binding has filled mWaveColor. It differs
     * from SeatWeddingNewView only in the resource used for the starting radius.
     */
    @Override
    public void configureWave(WaveView wvSeatSpeaker) {
        wvSeatSpeaker.setDuration(10000L);
        wvSeatSpeaker.setSpeed(1000);
        wvSeatSpeaker.setStyle(Paint.Style.FILL);
        wvSeatSpeaker.setColor(mWaveColor);
        wvSeatSpeaker.setMaxRadius(getContext().getResources().getDimension(R.dimen.dimen_gift_size));
        wvSeatSpeaker.setInterpolator(new LinearOutSlowInInterpolator());
        wvSeatSpeaker.setInitialRadius(getContext().getResources().getDimension(R.dimen.dimen_dp_20));
    }
}
