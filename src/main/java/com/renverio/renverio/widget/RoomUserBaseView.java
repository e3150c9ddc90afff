/*
 * Shows one room user as a row: a rank index, an avatar with its frame, a nickname with VIP
 * styling, a sex icon, a room tag and a slot on the right for views the caller supplies. The
 * constructor inflates and binds the layout. setUserInfo fills the user parts, while setIndex,
 * setIndexVisible and setRightView manage the rest.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.RoomUserInfoBean;
import com.renverio.renverio.module.room.ui.RoomUserTagView;
import com.renverio.renverio.R;

public class RoomUserBaseView extends LinearLayout {

    public TextView mTvIndex;

    public VipHeadView mIvAvatar;

    public VipTextView mTvNickName;

    public ImageView mIvSex;

    public FrameLayout mLayoutRight;

    public RoomUserTagView mViewRoomTag;

    public View contentView;

    public int mIndexColor, mDp60;

    public RoomUserInfoBean userInfo;

    public RoomUserBaseView(Context context) {
        this(context, null);
    }

    public RoomUserBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomUserBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_room_user_base, this, false);
        addView(contentView);
        ButterKnife.bind(this);
        // These params apply when a parent adds the row without params of its own, so it fills the
        // parent's width and wraps its height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setRightView(View view) {
        // Any earlier right view is dropped first; the new view must not already have a parent, or
        // addView throws.
        mLayoutRight.removeAllViews();
        mLayoutRight.addView(view);
    }

    public void setIndexVisible(boolean visible) {
        mTvIndex.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setIndex(int number) {
        setIndexWithColor(number, mIndexColor);
    }

    public void setIndexWithColor(int number, int color) {
        mTvIndex.setText(String.valueOf(number));
        mTvIndex.setTextColor(color);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Clicks are handled by the inflated content; this override sets no listener on the row
        // itself.
        contentView.setOnClickListener(listener);
    }

    public void setUserInfo(RoomUserInfoBean userInfo) {
        this.userInfo = userInfo;
        // A null is stored and then returns early, so the views keep showing the previous user.
        if (this.userInfo == null){
            return;
        }
        mIvAvatar.setHeadInfo(this.userInfo.getHead(), this.userInfo.getHeadFrame());
        mTvNickName.setVipInfo(this.userInfo.getNickname(), this.userInfo.getVip());
        // The sex icon is selected for women and unselected otherwise.
        mIvSex.setSelected(this.userInfo.isWoman());
        mViewRoomTag.setUserInfo(userInfo);
    }

}
