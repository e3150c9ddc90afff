/*
 * A frame layout whose width is forced to half the screen width minus the dimen_dp_16 margin,
 * while the height spec passes through unchanged. Every constructor reads the screen width and the
 * margin once, before any measure.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.util.ResourceUtils;
import com.renverio.renverio.R;

public class GameSpySeatLayout extends FrameLayout {
    public int screenWidth;
    public int seatMargin;

    public GameSpySeatLayout(Context context) {
        super(context);
        initDimensions();
    }

    public GameSpySeatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
    }

    public GameSpySeatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions();
    }

    public final void initDimensions() {
        screenWidth = ResourceUtils.getScreenSize(getContext()).x;
        seatMargin = getResources().getDimensionPixelSize(R.dimen.dimen_dp_16);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored; e.g. a 1080 px screen and a 48 px margin give 540 −
        // 48 = 492 px, which FrameLayout receives as an exact size.
        int width = screenWidth / 2 - seatMargin;
        int size = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        super.onMeasure(size, heightMeasureSpec);
    }
}
