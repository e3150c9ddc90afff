/*
 * Shows one card prop as a grid cell with its picture, name and coin price. The constructor
 * inflates the props cell layout and has ButterKnife fill the fields and the height. onMeasure
 * forces that height. setData loads the card image and sets the text and coin icon. setSelected
 * passes the selection down to the inflated content view.
 */
package com.renverio.renverio.widget.dialog.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.renverio.renverio.R;
import com.renverio.renverio.bean.CardConfigBean;
import com.renverio.renverio.widget.CustomImageView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

/**
 * 礼物道具view
 */

public class PropsItemView extends FrameLayout {

    /**
     * Set by PropsItemView_ViewBinding via ButterKnife.bind; null before initView and after
     * unbind.
     */
    public CustomImageView mIvProps;
    public TextView mTvPropsName;
    public TextView mTvGiftCoin;
    public ImageView mIvCoinType;

    public View contentView;
    /**
     * Fixed pixel height applied in onMeasure; stays 0, giving an empty cell, if binding never
     * sets it.
     */
    public int mHeight;

    public PropsItemView(@NonNull Context context) {
        this(context, null);
    }

    public PropsItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropsItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // The parent is given only to build the root's layout params; the view is attached by the
        // addView call that follows.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_props_category_item, this, false);
        this.addView(contentView);
        // Runs after addView because the binding searches this view's children for the ids.
        ButterKnife.bind(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height from the parent is ignored, so every props cell is exactly mHeight tall.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setData(CardConfigBean bean) {
        // Card image path comes from the bean and is turned into a URL by
        // ImageUrlUtils.getCardImageUrl.
        ImageLoader.with(getContext()).load(ImageUrlUtils.getCardImageUrl(bean.getImg())).into(mIvProps);
        mTvPropsName.setText(bean.getName());
        // The coin icon is set on each bind, so a recycled cell always shows this currency icon.
        mIvCoinType.setImageResource(R.mipmap.room_ic_currency_liaoba);

        // Coin price shown as a plain decimal number.
        mTvGiftCoin.setText(String.valueOf(bean.getCoin()));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Keeps the inflated layout's state drawables in step with the cell's selection.
        contentView.setSelected(selected);
    }
}
