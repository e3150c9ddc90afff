/*
 * Shows one reward gift as a tile of fixed height, with an image, a name and a coin amount
 * followed by a unit. The constructors inflate and bind the layout, onMeasure pins the height to
 * the bound mHeight, setGift fills the views, and setSelected passes selection on to the inflated
 * content.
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

import app.util.ImageLoader;
import app.util.ImageUrlUtils;

import java.util.Locale;
import com.renverio.renverio.R;

public class RewardGiftView extends FrameLayout {

    public CustomImageView mIvGift;

    public TextView mTvGiftName;

    public TextView mTvGiftCoin;

    public View contentView;

    public int mColorLightText, mColorDarkText;
    public int mHeight;

    public RewardGiftView(Context context) {
        this(context, null);
    }

    public RewardGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // With attachToRoot false, inflate returns the layout's own root, so contentView is that
        // root and not this view; addView then attaches it with the params read from the XML.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_reward_gift, this, false);
        addView(contentView);
        // Binding fills the views, the colors and mHeight, and it must happen before measuring, or
        // onMeasure would build its height spec from zero.
        ButterKnife.bind(this);
    }

    public ImageView getGiftImageView() {
        return mIvGift;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY));
    }

    public void setGift(GiftBean gift) {
        ImageLoader.load(getContext(), ImageUrlUtils.getImageUrl(gift.getImg()), mIvGift);
        // gift must be non-null. A coin value of 520 gives "520" followed by one of two unit
        // strings, chosen by isBean().
        mTvGiftCoin.setText(String.format(Locale.CHINA, "%d%s",
                gift.getCoin(),
                gift.isBean() ? getResources().getString(R.string.str_rv_user_wallet_topup_consume_adapter) : getResources().getString(R.string.str_exchange_type_2)));
        mTvGiftName.setText(gift.getName());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        contentView.setSelected(selected);
    }

}
