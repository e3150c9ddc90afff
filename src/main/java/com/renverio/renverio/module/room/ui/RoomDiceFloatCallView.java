/*
 * A floating dice-call badge that shows a player's avatar, a circular progress animation and a
 * countdown number. The caller supplies the duration, the user and each tick.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.CircleProgressView;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.R;

public class RoomDiceFloatCallView extends FrameLayout {

    public VipHeadView mIvDiceCallAvatar;
    public CircleProgressView mDiceCallProgress;
    public TextView mTvDiceCallCountDown;

    public RoomDiceFloatCallView(Context context) {
        this(context, null);
    }

    public RoomDiceFloatCallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomDiceFloatCallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_dice_float_call, this, true);
        // Binding runs right after inflation, so the three fields can be used once construction
        // finishes.
        ButterKnife.bind(this);
    }

    public void setCallDuration(int duration) {
        // The duration is taken in seconds and converted for the progress view, for example 15
        // becomes 15000.
        mDiceCallProgress.startAnimation(duration * 1000);
    }

    public void setUserInfo(BasicUserInfoBean user) {
        mIvDiceCallAvatar.setHeadInfo(user.getHead(), "");
    }

    public void updateCountDown(long tick, int totalDuration) {
        // The tick is shown as given, for example tick 7 shows "7"; totalDuration is not read.
        mTvDiceCallCountDown.setText(String.valueOf(tick));
    }
}
