/*
 * A placeholder for empty content that inflates the view_blank layout under itself. It fills the
 * image, title and tips from XML attributes, then lets callers change each one or add an action
 * button. The title and tips views are hidden whenever their text is empty. Each setter updates
 * both the stored field and the matching view.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renverio.renverio.R;
import com.renverio.renverio.widget.memoryrecycle.views.YTLinearLayout;

public class EmptyView extends YTLinearLayout {

    public ImageView emptyImage;

    public TextView titleView;

    public TextView tipsView;

    public TextView actionView;

    public int emptyImageId;

    public String title;

    public int titleColor, titleSize;

    public String tips;

    public int tipsColor, tipsSize;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EmptyView);
        // Attribute indexes 0 to 6 follow the EmptyView styleable. The image id defaults to -1,
        // meaning none was given.
        emptyImageId = a.getResourceId(0, -1);
        title = a.getString(1);
        titleColor = a.getColor(2, getResources().getColor(R.color.color_gray_d1d1d1));
        // Sizes are read in pixels and later applied with COMPLEX_UNIT_PX, so they are not scaled
        // a second time.
        titleSize = a.getDimensionPixelSize(3, getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.sp_16));
        tips = a.getString(4);
        tipsColor = a.getColor(5, getResources().getColor(R.color.color_gray_c3c3c3));
        tipsSize = a.getDimensionPixelSize(6, getResources().getDimensionPixelSize(com.netease.nim.uikit.R.dimen.sp_14));
        a.recycle();
        // The layout must be inflated before the findViewById calls below, or they would return
        // null.
        LayoutInflater.from(getContext()).inflate(R.layout.view_blank, this, true);
        emptyImage = (ImageView) findViewById(R.id.empty_img);
        titleView = (TextView) findViewById(R.id.tv_blank_hint1);
        tipsView = (TextView) findViewById(R.id.tv_blank_hint2);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        titleView.setTextColor(titleColor);
        tipsView.setTextColor(tipsColor);
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tipsSize);
        actionView = (TextView) findViewById(R.id.tv_blank_hint3);

        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (TextUtils.isEmpty(tips)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setText(tips);
        }

        // With -1, the image keeps whatever the layout itself sets.
        if (emptyImageId != -1) {
            emptyImage.setImageResource(emptyImageId);
        }

    }

    public void setEmptyImageId(int resId) {
        emptyImageId = resId;
        emptyImage.setImageResource(emptyImageId);
    }

    public void setTextEmpty(String empty) {
        title = empty;
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setTextEmptyColor(int color) {
        titleColor = color;
        titleView.setTextColor(titleColor);
    }

    /**
     * Unlike the XML path, this one-argument setTextSize treats the value as sp, so passing 16
     * gives 16sp.
     */
    public void setTextEmptySize(int size) {
        titleSize = size;
        titleView.setTextSize(titleSize);
    }

    public void setTextEmptyTips(String empty) {
        tips = empty;
        tipsView.setText(tips);
        tipsView.setVisibility(TextUtils.isEmpty(tips) ? GONE : VISIBLE);
    }

    public void setTextEmptyTipsColor(int color) {
        tipsColor = color;
        tipsView.setTextColor(tipsColor);

    }

    /**
     * As with the title, the size is read in sp here, not in pixels.
     */
    public void setTextEmptyTipsSize(int size) {
        tipsSize = size;
        tipsView.setTextSize(tipsSize);

    }

    /**
     * Only the text and listener change, so the button keeps its layout styling or the style from
     * an earlier setStyledActionButton call.
     */
    public void setActionButton(String action, OnClickListener listener) {
        actionView.setVisibility(VISIBLE);
        actionView.setText(action);
        actionView.setOnClickListener(listener);
    }

    /**
     * Dropping the listener as well as hiding the view means a hidden button cannot fire its old
     * action.
     */
    public void hideAction() {
        actionView.setVisibility(GONE);
        actionView.setOnClickListener(null);
    }

    /**
     * textColor and drawable are resource ids; the colour id is resolved here and the drawable is
     * set as the background.
     */
    public void setStyledActionButton(String action, int drawable, int textColor, OnClickListener listener) {
        actionView.setVisibility(VISIBLE);
        actionView.setText(action);
        actionView.setTextColor(getResources().getColor(textColor));
        actionView.setOnClickListener(listener);
        actionView.setBackgroundResource(drawable);
    }
}
