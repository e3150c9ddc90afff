/*
 * The emcee seat: both the role text and the empty-seat label are the fixed "司仪", whatever the
 * user or position. The layout and wave setup come from SeatWeddingBestView.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.util.AttributeSet;

import com.renverio.renverio.bean.RoomUserInfoBean;

/**
 * 婚礼司仪坐席
 */
public class SeatWeddingEmceeView extends SeatWeddingBestView {
    public SeatWeddingEmceeView(Context context) {
        super(context);
    }

    public SeatWeddingEmceeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeatWeddingEmceeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getRoleName(RoomUserInfoBean user) {
        return "司仪";
    }

    /**
     * Replaces the base numbering, so the -1 and eight-sofa cases never apply to this seat.
     */
    @Override
    public String getPositionLabel(int position) {
        return "司仪";
    }
}
