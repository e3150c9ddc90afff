/*
 * Strip that shows avatars for up to three rooms together with a live indicator. It stays hidden,
 * with the animation stopped, until setData gets a non-empty list. A tap anywhere on the strip
 * hands the whole list from the last setData call to the click listener. Nothing happens on a tap
 * if either the list or the listener is missing.
 */
package com.renverio.renverio.module.chat.ui.family;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.family.FamilyRoomBean;
import com.renverio.renverio.widget.VipHeadView;
import com.renverio.renverio.widget.indicator.LiveIndicatorView;

import app.callback.ItemCallback;

import java.util.List;

/**
 * 家族群聊天窗，房间动态
 */
public class FamilyBarRoomView extends FrameLayout {
    /**
     * Last list given to setData; the click handler passes it on whole.
     */
    public List<FamilyRoomBean> roomList;
    /**
     * Index i shows room i, so at most the first three rooms get an avatar.
     */
    public VipHeadView[] avatarViews;

    public ItemCallback<List<FamilyRoomBean>> clickListener;

    public VipHeadView mIvAvatar3;
    public VipHeadView mIvAvatar2;
    public VipHeadView mIvAvatar1;
    public LiveIndicatorView mIndicator;

    public FamilyBarRoomView(Context context) {
        this(context, null);
    }

    public FamilyBarRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyBarRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.view_family_bar_room, this);
        // Binding must come before the array is built below, or the array would hold null entries.
        ButterKnife.bind(this);

        avatarViews = new VipHeadView[]{mIvAvatar1, mIvAvatar2, mIvAvatar3};

        setOnClickListener(view -> {
            if (roomList == null || clickListener == null) {
                return;
            }
            clickListener.onItem(roomList);
        });

        // Starts hidden, with the animation stopped, until data arrives.
        mIndicator.stopAnimation();
        setVisibility(GONE);
    }

    /**
     * Returns the view so the call can be chained.
     */
    public FamilyBarRoomView setClickListener(ItemCallback<List<FamilyRoomBean>> listener) {
        this.clickListener = listener;
        return this;
    }

    /**
     * rooms must not be null: an empty list hides the strip and stops the animation, and the list
     * is still kept for clicks.
     */
    public void setData(List<FamilyRoomBean> rooms) {
        this.roomList = rooms;

        if (rooms.isEmpty()) {
            mIndicator.stopAnimation();
            setVisibility(GONE);
            return;
        }

        mIndicator.startAnimation();

        // For example, two rooms show avatars 1 and 2 and hide avatar 3; rooms past the third are
        // ignored.
        for (int i = 0; i < avatarViews.length; i++) {
            VipHeadView imageView = avatarViews[i];
            if (i < rooms.size()) {
                FamilyRoomBean familyRoomBean = rooms.get(i);
                // Only the room's head image is shown, with an empty string as the second
                // argument.
                imageView.setHeadInfo(familyRoomBean.getHead(), "");
                imageView.setVisibility(VISIBLE);
            } else {
                imageView.setVisibility(GONE);
            }
        }
        setVisibility(VISIBLE);
    }
}
