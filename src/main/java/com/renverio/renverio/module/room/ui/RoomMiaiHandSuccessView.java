/*
 * A vertical, centred card that shows two seated users side by side: their avatars, seat positions
 * and nicknames. The constructor inflates the layout into itself and lets ButterKnife fill the six
 * view fields, and bindUsers then copies each seat's user data into them.
 */
package com.renverio.renverio.module.room.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.bean.RoomSeatBean;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

/**
 * 牵手成功视图展示
 */
public class RoomMiaiHandSuccessView extends LinearLayout {
    /**
     * The six fields are filled by RoomMiaiHandSuccessView_ViewBinding during ButterKnife.bind.
     */
    public ImageView mIvAvatarUser1;
    public ImageView mIvAvatarUser2;
    public TextView mTvPositionUser1;
    public TextView mTvNicknameUser1;
    public TextView mTvPositionUser2;
    public TextView mTvNicknameUser2;

    public RoomMiaiHandSuccessView(Context context) {
        this(context, null);
    }

    public RoomMiaiHandSuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomMiaiHandSuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_miai_hand_success, this, true);
        // Must follow inflate, since binding looks up the inflated child views by id.
        ButterKnife.bind(this);
    }

    /**
     * Both seats must be non-null. A seat with no user leaves its half of the card showing
     * whatever it showed before.
     */
    public void bindUsers(RoomSeatBean seat1, RoomSeatBean seat2) {
        BasicUserInfoBean basicUserInfoBean1 = seat1.getUser();
        if (basicUserInfoBean1 != null) {
            // The avatar URL is built from the user's head value before being loaded into the
            // image view.
            ImageLoader.load(getContext(), ImageUrlUtils.toHeadUrl(basicUserInfoBean1.getHead()), mIvAvatarUser1);
            mTvPositionUser1.setText(String.valueOf(seat1.getPosition()));
            // The position label's selected state follows isWoman, so any state-based styling in
            // the layout tracks it.
            mTvPositionUser1.setSelected(basicUserInfoBean1.isWoman());
            mTvNicknameUser1.setText(basicUserInfoBean1.getNickname());
        }
        BasicUserInfoBean basicUserInfoBean2 = seat2.getUser();
        if (basicUserInfoBean2 != null) {
            ImageLoader.load(getContext(), ImageUrlUtils.toHeadUrl(basicUserInfoBean2.getHead()), mIvAvatarUser2);
            mTvPositionUser2.setText(String.valueOf(seat2.getPosition()));
            mTvPositionUser2.setSelected(basicUserInfoBean2.isWoman());
            mTvNicknameUser2.setText(basicUserInfoBean2.getNickname());
        }
    }

}
