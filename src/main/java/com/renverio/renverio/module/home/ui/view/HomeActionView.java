/*
 * Shows one home action tile: a rounded gradient card with an icon, a title, a description and a
 * badge marker. The tile is sized from the screen width, not from the parent's measure spec. The
 * constructor reads the screen width once, inflates widget_home_action into this view and binds
 * the four child fields through ButterKnife, which fills them through HomeActionView_ViewBinding.
 * setData then copies one ActionItem into those children.
 */
package com.renverio.renverio.module.home.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util.ResourceUtils;
import com.renverio.renverio.R;

public class HomeActionView extends FrameLayout {
    public int screenWidth;

    public ImageView mIvIcon;
    public TextView mTvName;
    public TextView mTvDes;
    public ImageView mIvPoint;

    public HomeActionView(Context context) {
        this(context, null);
    }

    public HomeActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The width is read only here, and onMeasure always uses this stored value.
        screenWidth = ResourceUtils.getScreenSize(context).x;
        LayoutInflater.from(context).inflate(R.layout.widget_home_action, this);
        ButterKnife.bind(this);
    }

    // Width scales with the screen width (78 of 375), height keeps a 94:78 ratio.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example with screenWidth 1080: 78 * 1080 = 84240, divided by 375f gives 224.64, and the
        // cast truncates it to 224 px.
        int w = (int) (78 * screenWidth / 375f);
        // Continuing the example: 94 * 224 / 78f = 269.94, truncated to 269, so the tile is 224 x
        // 269 px whatever size the parent offered.
        int h = (int) (94 * w / 78f);
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    public void setData(ActionItem item) {
        // A new drawable is made on every call, so two tiles never share one background object.
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(getResources().getDimensionPixelOffset(R.dimen.dp_10));
        shape.setColors(item.colors);
        setBackground(shape);
        mIvIcon.setImageResource(item.iconRes);
        mTvName.setText(item.title);
        mTvDes.setText(item.description);
        // A zero or negative count hides the marker; INVISIBLE still keeps its space, so the text
        // layout does not shift.
        mIvPoint.setVisibility(ActionItem.getBadgeCount(item) > 0 ? VISIBLE : INVISIBLE);
    }

    public static class ActionItem {
        public int iconRes;
        public String title;
        public String description;
        public int[] colors;
        public int badgeCount;

        public static int getBadgeCount(ActionItem item) {
            return item.badgeCount;
        }
    }
}
