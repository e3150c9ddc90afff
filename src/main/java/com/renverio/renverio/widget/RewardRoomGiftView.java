/*
 * Shows one room gift as a tile of fixed height, with an image loaded through Glide, a name and a
 * bare coin number. It follows the same flow as RewardGiftView: the constructors inflate and bind,
 * onMeasure forces the height to mHeight, setGift fills the views, and setSelected mirrors
 * selection onto the inflated content.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renverio.renverio.bean.GiftBean;

import com.renverio.renverio.GlideApp;
import app.util.ImageUrlUtils;
import com.renverio.renverio.R;

public class RewardRoomGiftView extends FrameLayout {

    public CustomImageView mIvGift;

    public TextView mTvGiftName;

    public TextView mTvGiftCoin;

    public View contentView;

    public int mHeight;

    public RewardRoomGiftView(Context context) {
        this(context, null);
    }

    public RewardRoomGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardRoomGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_reward_room_gift, this, false);
        addView(contentView);
        // Binding sets mHeight, which onMeasure reads; without it the tile would be measured at
        // zero height.
        ButterKnife.bind(this);
    }

    public ImageView getGiftImageView() {
        return mIvGift;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the parent's width spec is honoured; the height is always mHeight exactly.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    public void setGift(GiftBean gift) {
        GlideApp.with(getContext())
                .load(ImageUrlUtils.getImageUrl(gift.getImg()))
                .into(mIvGift);
        // A coin value of 520 shows just "520", with no unit suffix.
        mTvGiftCoin.setText(String.valueOf(gift.getCoin()));
        mTvGiftName.setText(gift.getName());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        contentView.setSelected(selected);
    }

}
