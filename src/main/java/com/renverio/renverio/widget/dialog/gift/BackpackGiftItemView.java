/*
 * Shows one backpack gift as a grid cell: the icon and name come from the cached gift catalogue,
 * looked up by the entry's gift id, and the remaining time comes from the backpack entry itself.
 * The constructor inflates the cell layout and then has ButterKnife fill the view fields and the
 * fixed height. onMeasure then pins the cell to that height. setSelected passes the selection down
 * to the inflated content view.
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
import com.renverio.renverio.bean.GiftBean;
import com.renverio.renverio.bean.gift.BackpackGiftListBean;

import app.util.ImageLoader;
import app.data.cache.GiftCache;
import app.util.ImageUrlUtils;
import app.common.core.util.TimeUtils;

/**
 * 背包礼物view
 */

public class BackpackGiftItemView extends FrameLayout {

    /**
     * Filled in by the binding class during ButterKnife.bind, so these are null before initView
     * finishes and again after unbind.
     */
    public ImageView mIvGift;
    public TextView mTvGiftName;
    public TextView mTvExpireAt;

    public View contentView;
    /**
     * Exact pixel height applied in onMeasure, read from a dimension resource by the binding; it
     * stays 0, and the cell collapses, if binding never runs.
     */
    public int mHeight;

    public BackpackGiftItemView(@NonNull Context context) {
        this(context, null);
    }

    public BackpackGiftItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackpackGiftItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Passing this as the parent with attachToRoot false lets the inflated root keep layout
        // params built from its own attributes; it is added explicitly on the next line.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_backpack_gift_item, this, false);
        this.addView(contentView);
        // Has to come after addView, because the binding looks up the ids among this view's
        // children.
        ButterKnife.bind(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height the parent offers is discarded, so every cell measures exactly mHeight tall
        // whatever the grid row allows; only the width spec passes through.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setGift(BackpackGiftListBean.BackpackGiftBean bean) {
        GiftBean giftBean = GiftCache.getInstance().getGiftById(bean.getGiftid());
        // Image and name come from the catalogue entry for this gift id, not from the backpack
        // bean.
        ImageLoader.with(getContext()).load(ImageUrlUtils.getGiftImageUrl(giftBean.getImg())).into(mIvGift);
        mTvGiftName.setText(giftBean.getName());
        // Expiry is formatted by TimeUtils and shown after a fixed label prefix.
        String time = TimeUtils.formatTime(bean.getExpireAt());
        mTvExpireAt.setText("剩余" + time);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Also marks the inflated content view selected so that state-based drawables inside the
        // cell layout follow the selection.
        contentView.setSelected(selected);
    }
}
