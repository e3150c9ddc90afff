/*
 * A row inflated from view_lottery_user and bound with ButterKnife that shows a user's avatar and
 * nickname. setUserInfo stores the bean and pushes the nickname to the VipTextView, with 0, and
 * the head to the VipHeadView, with an empty string. onViewClicked is the gift label's click
 * target and does nothing.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.R;

public class LotteryUserView extends LinearLayout {

    public VipHeadView mIvAvatar;
    public VipTextView mTvName;
    public TextView mTvGift;

    public BasicUserInfoBean userInfo;

    public LotteryUserView(Context context) {
        this(context, null);
    }

    public LotteryUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LotteryUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_lottery_user, this, true);
        // Binding must follow the inflate, because the views are looked up among the inflated
        // children.
        ButterKnife.bind(this);
    }


    public void setUserInfo(BasicUserInfoBean userInfo) {
        this.userInfo = userInfo;
        // userInfo must not be null, since its getters are called directly.
        mTvName.setVipInfo(userInfo.getNickname(), 0);
        mIvAvatar.setHeadInfo(userInfo.getHead(), "");
    }

    public void onViewClicked() {

    }
}
