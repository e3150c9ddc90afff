/*
 * Shows one LiaoTa item as a grid cell with its picture, name and price. It reuses the props cell
 * layout and sets the coin icon and price text on it. The constructor inflates that layout and has
 * ButterKnife fill the fields and the height. onMeasure forces that height. setSelected passes the
 * selection to the inflated content view.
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
import com.renverio.renverio.bean.gift.LiaoTaBean;
import com.renverio.renverio.widget.CustomImageView;

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

/**
 * 聊她
 */

public class LiaoTaItemView extends FrameLayout {

    /**
     * Set by LiaoTaItemView_ViewBinding through ButterKnife.bind; null before initView and after
     * unbind.
     */
    public CustomImageView mIvProps;
    public TextView mTvPropsName;
    public TextView mTvGiftCoin;
    public ImageView mIvCoinType;

    public View contentView;
    /**
     * Exact height used by onMeasure; 0 until binding has read it from resources.
     */
    public int mHeight;

    public LiaoTaItemView(@NonNull Context context) {
        this(context, null);
    }

    public LiaoTaItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiaoTaItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Shares layout_props_category_item with PropsItemView, so both cell types have the same
        // ids and look.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_props_category_item, this, false);
        this.addView(contentView);
        // Must follow addView so the binding can find the ids among this view's children.
        ButterKnife.bind(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Whatever height the grid offers is replaced by mHeight, giving every cell the same fixed
        // height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setData(LiaoTaBean bean) {
        // The image URL is built from the item id plus a .png suffix, not from a stored image
        // path. For example, id abc becomes abc.png before ImageUrlUtils adds its prefix.
        ImageLoader.with(getContext()).load(ImageUrlUtils.getLiaoTaImageUrl(bean.get_id() + ".png")).into(mIvProps);
        mTvPropsName.setText(bean.getName());
        mIvCoinType.setImageResource(R.mipmap.ic_liaoba_coin);

        // Price comes from getBean and is shown as a plain decimal number.
        mTvGiftCoin.setText(String.valueOf(bean.getBean()));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Keeps the inner layout's selected-state drawables in step with the cell.
        contentView.setSelected(selected);
    }
}
