/*
 * Shows a label and its value side by side, centered vertically. Each sits in an 11sp text view
 * with its own gray color, and setLabelAndValue fills both.
 */
package com.renverio.renverio.module.solromex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renverio.renverio.R;

public class SolroMexValueView extends LinearLayout {
   public TextView titleView;
   public TextView valueView;

    public SolroMexValueView(Context context) {
        this(context, null);
    }

    public SolroMexValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SolroMexValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(getContext());
        // The dimension is already in pixels, so the size is applied as px to avoid scaling it
        // twice.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_11));
        titleView.setTextColor(getResources().getColor(R.color.text_gray_39));
        addView(titleView);

        valueView = new TextView(getContext());
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_11));
        valueView.setTextColor(getResources().getColor(R.color.text_gray_82));
        addView(valueView);
    }

    /**
     * 设置标签及值
     */
    public void setLabelAndValue(String label, String value) {
        // Appends a full-width colon to the label, so "Name" becomes "Name：".
        titleView.setText(String.format("%s：", label));
        valueView.setText(value);
    }
}
