/*
 * A compact horizontal row of level badges and an admin tag for one room user: after inflating and
 * binding its layout, setUserInfo writes the contribution, heart and consume levels into their
 * text views and hides each badge whose level is zero or below.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.R;

public class RoomUserTagView extends LinearLayout {

    public TextView mTvTreasureValue;
    public TextView mTvUsercpValue;
    public TextView mTvContributionValue;
    public TextView mTvAdmin;
    public LinearLayout mLayoutValue;

    public RoomUserTagView(Context context) {
        this(context, null);
    }

    public RoomUserTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomUserTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.view_room_user_tag, this, true);
        ButterKnife.bind(this);

        // Applied in code after super, so the row is horizontal and vertically centred even if
        // attrs asked for something else.
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
    }

    /**
     * Each level is shown as its number, e.g. a contribution level of 3 shows "3", while 0 hides
     * that badge with GONE and frees its space; mLayoutValue is bound but not changed here.
     */
    public void setUserInfo(RoomUserInfoBean userInfoBean) {
        mTvContributionValue.setText(String.valueOf(userInfoBean.getContributionLevel()));
        mTvContributionValue.setVisibility(userInfoBean.getContributionLevel() > 0 ? VISIBLE : GONE);
        mTvUsercpValue.setText(String.valueOf(userInfoBean.getHeartLevel()));
        mTvUsercpValue.setVisibility(userInfoBean.getHeartLevel() > 0 ? VISIBLE : GONE);
        mTvTreasureValue.setText(String.valueOf(userInfoBean.getConsumeLevel()));
        mTvTreasureValue.setVisibility(userInfoBean.getConsumeLevel() > 0 ? VISIBLE : GONE);
        mTvAdmin.setVisibility(userInfoBean.isRoomAdmin() ? VISIBLE : GONE);
    }
}
