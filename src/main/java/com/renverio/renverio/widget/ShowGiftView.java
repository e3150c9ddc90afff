package com.renverio.renverio.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.bean.GiftBean;

import app.callback.VoidCallback;
import app.module.common.GiftAnimationListener;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.ResourceUtils;

/**
 * Shows one received gift at a time in the middle: its picture rises in with the sender's line
 * under it, stays a while, then grows and fades out (GiftAnimationListener), after which the
 * show-end listener is told so the next gift can follow.
 */
public class ShowGiftView extends FrameLayout {
    public LinearLayout mLayoutGift;
    public ImageView mIvGift;
    public TextView mTvDes;
    public VoidCallback onShowEndListener;

    public ShowGiftView(Context context) {
        this(context, null);
    }

    public ShowGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLayoutGift = new LinearLayout(context);
        mLayoutGift.setOrientation(LinearLayout.VERTICAL);
        mLayoutGift.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = ResourceUtils.dpToPx(context, 160f);
        mIvGift = new ImageView(context);
        mLayoutGift.addView(mIvGift, new LinearLayout.LayoutParams(size, size));
        mTvDes = new TextView(context);
        mTvDes.setTextColor(Color.WHITE);
        mTvDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTvDes.setGravity(Gravity.CENTER);
        mLayoutGift.addView(mTvDes, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mLayoutGift, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static void onGiftReset(ShowGiftView view) {
        if (view.onShowEndListener != null) {
            view.onShowEndListener.execute();
        }
    }

    public void setOnShowEndListener(VoidCallback onShowEndListener) {
        this.onShowEndListener = onShowEndListener;
    }

    /**
     * For example "小明 送出 玫瑰 x3" under the rose's picture. The picture rises a third of the
     * view's height while fading in over 500 ms.
     */
    public void showGift(GiftBean gift, String userName, int count) {
        ImageLoader.load(getContext(), ImageUrlUtils.getGiftImageUrl(gift.getImg()), mIvGift);
        mTvDes.setText(String.format("%s 送出 %s x%d", userName, gift.getName(), count));
        ObjectAnimator rise = ObjectAnimator.ofFloat(mLayoutGift, "translationY", getHeight() / 3f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mLayoutGift, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(rise, alpha);
        set.addListener(new GiftAnimationListener(this));
        set.start();
    }
}
