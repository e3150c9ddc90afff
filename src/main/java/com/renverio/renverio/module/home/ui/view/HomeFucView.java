/*
 * A vertical tile with a background image and one bold white title, placed by top and left
 * margins. The title view is built in code in the constructor, and setBackgroundAndText changes
 * the background and the text together.
 */
package com.renverio.renverio.module.home.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.netease.nim.uikit.R;
import com.renverio.renverio.widget.RatioLinerLayout;
import com.renverio.renverio.widget.memoryrecycle.views.YTTextView;

public class HomeFucView extends RatioLinerLayout {

    public final YTTextView titleView;

    public HomeFucView(Context context) {
        this(context, null);
    }

    public HomeFucView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFucView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleView = new YTTextView(context);
        titleView.setTextColor(Color.WHITE);
        // The size is read as a pixel dimension, so COMPLEX_UNIT_PX stops it from being scaled a
        // second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.sp_16));
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setSingleLine();
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // This margin comes from the app's own R, while the text size and the left margin come
        // from the uikit R imported above.
        lp.topMargin = getResources().getDimensionPixelOffset(com.renverio.renverio.R.dimen.dp_56);
        lp.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        addView(titleView, lp);
    }

    /**
     * bgDrawable is a drawable resource id, not a color.
     */
    public void setBackgroundAndText(int bgDrawable, String text) {
        setBackgroundResource(bgDrawable);
        titleView.setText(text);
    }
}
