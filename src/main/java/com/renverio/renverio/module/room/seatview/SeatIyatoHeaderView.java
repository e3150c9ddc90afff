/*
 * Shows one big header seat and its user. initViews looks up the child views and sets the speaking
 * wave's duration, speed, fill, colour, and the radii it grows between. setSeatUI binds a seat and
 * redraws. setGiftValueVisible switches the heart value on or off and redraws, and refreshView
 * fills the views from the bound seat.
 */
package com.renverio.renverio.module.room.seatview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.RoomSeatBean;
import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.view.RoomSeatLiaoView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;
import com.renverio.renverio.widget.WaveView;

/**
 * The two big seats of the blind-date header: the host and the matched guest. Shows the seated
 * user, the heart value, a speaking wave, and the big-emoji and liao-ta overlays.
 */
public class SeatIyatoHeaderView extends SeatView {

    public WaveView mWvSpeaker;
    public VipHeadView mIvSeatUser;
    public VipTextView mTvUpUser;
    public TextView mTvGiftValue;
    public ImageView mIvIyatoBigEmoji;
    public RoomSeatLiaoView mIvIyatoLiaoView;
    /**
     * This starts false, so the heart value stays hidden until setGiftValueVisible(true) is
     * called.
     */
    public boolean giftValueVisible;

    public SeatIyatoHeaderView(Context context) {
        this(context, null);
    }

    public SeatIyatoHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatIyatoHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_seat_iyato_header;
    }

    @Override
    public void initViews() {
        mWvSpeaker = findViewById(R.id.wv_speaker);
        mIvSeatUser = findViewById(R.id.iv_seat_user);
        mTvUpUser = findViewById(R.id.tv_up_user);
        mTvGiftValue = findViewById(R.id.tv_gift_value);
        mIvIyatoBigEmoji = findViewById(R.id.iv_big_emoji);
        mIvIyatoLiaoView = findViewById(R.id.seat_liao_view);

        mWvSpeaker.setDuration(10000);
        mWvSpeaker.setSpeed(1000);
        mWvSpeaker.setStyle(Paint.Style.FILL);
        mWvSpeaker.setColor(getContext().getResources().getColor(R.color.color_normal_lrc_color));
        // The wave grows from the dp_20 radius set below up to this gift-size radius.
        mWvSpeaker.setMaxRadius(getContext().getResources().getDimension(R.dimen.dimen_gift_size));
        mWvSpeaker.setInitialRadius(getContext().getResources().getDimension(R.dimen.dimen_dp_20));
        mWvSpeaker.setInterpolator(new LinearOutSlowInInterpolator());
    }

    public void setSeatUI(RoomSeatBean seatBean) {
        // Index 0 is used whichever header seat this is, so the index the base class stores tells
        // the two seats apart for nothing.
        bindSeat(seatBean, 0);
        refreshView();
    }

    public void setGiftValueVisible(boolean visible) {
        giftValueVisible = visible;
        // The redraw runs at once, so the change shows even if the seat itself has not changed.
        refreshView();
    }

    @Override
    public void refreshView() {
        // mTvUpUser is set only in initViews, so a refresh before the views are found returns
        // quietly instead of failing on null views.
        if (mTvUpUser == null) {
            return;
        }
        if (RoomSeatBean.hasOccupancy(mSeatBean)) {
            RoomUserInfoBean userInfoBean = mSeatBean.getUser();
            mIvSeatUser.setVisibility(View.VISIBLE);
            mIvSeatUser.setHeadInfo(userInfoBean.getHead(), userInfoBean.getHeadFrame());
            mTvUpUser.setVipInfo(userInfoBean.getNickname(), userInfoBean.getVip());
            // The nickname's selected state marks a woman, so the layout can style women's names
            // apart.
            mTvUpUser.setSelected(userInfoBean.isWoman());
            mTvGiftValue.setText(String.valueOf(mSeatBean.getHeartValue()));
            // INVISIBLE rather than GONE keeps the value's space, so the header does not shift
            // when the value is hidden.
            mTvGiftValue.setVisibility(giftValueVisible ? View.VISIBLE : View.INVISIBLE);
        } else {
            // The head is only hidden, not cleared, while the nickname line shows the seat's name
            // instead.
            mIvSeatUser.setVisibility(View.INVISIBLE);
            // An empty seat shows its seat name, or "" when it has none, with VIP level 0.
            mTvUpUser.setVipInfo(mSeatName == null ? "" : mSeatName, 0);
            mTvGiftValue.setVisibility(View.INVISIBLE);
        }
    }
}
