/*
 * A vertical LinearLayout built in code rather than from XML: a title text on top, and below it a
 * horizontal row of a small icon followed by a price text. Everything is centred over a background
 * image and uses white text. The texts start as "1份" and "30", and the public fields let callers
 * change them after construction.
 */
package com.renverio.renverio.module.wish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renverio.renverio.R;

/**
 * 心愿卡 按钮
 */

public class WishButton extends LinearLayout {

    public TextView tvTitle;
    public TextView tvPrice;
    public ImageView ivIcon;

    public WishButton(Context context) {
        this(context, null);
    }

    public WishButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Centres the children both ways inside the button background; the orientation set below
        // stacks the title above the price row.
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);
        setBackgroundResource(R.mipmap.ic_wish_button_5);
        setGravity(Gravity.CENTER);
        initViews();
    }

    /**
     * Final, so a subclass cannot override a method that runs from the constructor before the
     * subclass's own fields are ready.
     */
    public final void initViews() {
        tvTitle = new TextView(getContext());
        tvTitle.setText("1份");
        tvTitle.setTextColor(0xFFFFFFFF);
        // The dimension is already converted to pixels, so COMPLEX_UNIT_PX stops setTextSize from
        // scaling it a second time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.sp_16));
        LayoutParams titleLP = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLP.gravity = Gravity.CENTER;
        addView(tvTitle, titleLP);

        LinearLayout layoutBottom = new LinearLayout(getContext());
        layoutBottom.setOrientation(HORIZONTAL);
        layoutBottom.setGravity(Gravity.CENTER);
        ivIcon = new ImageView(getContext());


        // The icon is a square of this size, and the right margin keeps it apart from the price
        // text that follows in the row.
        int size = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_12);
        int margin = getResources().getDimensionPixelOffset(R.dimen.dimen_dp_2);
        MarginLayoutParams iconLP = new MarginLayoutParams(size, size);
        iconLP.rightMargin = margin;

        ivIcon.setLayoutParams(iconLP);
        ivIcon.setImageResource(R.mipmap.ic_num_res_ids_49);

        layoutBottom.addView(ivIcon);

        tvPrice = new TextView(getContext());
        tvPrice.setText("30");
        tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.sp_12));
        tvPrice.setTextColor(0xFFFFFFFF);
        layoutBottom.addView(tvPrice);
        // Added after the title, so the vertical orientation puts the icon and price row below it.
        addView(layoutBottom);

    }
}
