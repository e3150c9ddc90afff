/*
 * Row item that shows one member's avatar with the nickname under it. The layout is vertical and
 * centered, and setUserInfo fills both views.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.BasicUserInfoBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.VipTextView;

/**
 * 家族群聊天窗，成员
 */
public class FamilyDescMemberView extends LinearLayout {

    public VipHeadView mIvAvatar;
    public VipTextView mTvName;

    public FamilyDescMemberView(Context context) {
        this(context, null);
    }

    public FamilyDescMemberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyDescMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // Passing true attaches the inflated children straight to this layout.
        LayoutInflater.from(context).inflate(R.layout.view_family_desc_member, this, true);
        ButterKnife.bind(this);
    }

    /**
     * user must not be null; only the head image and nickname are read.
     */
    public void setUserInfo(BasicUserInfoBean user) {
        mIvAvatar.setHeadInfo(user.getHead(), "");
        // The nickname is passed with 0 as the second argument.
        mTvName.setVipInfo(user.getNickname(), 0);
    }
}
