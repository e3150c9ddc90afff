package com.renverio.renverio.widget;

import android.content.Context;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {
    public int scrollDuration = 1500;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Routes the default-duration call through the overload below, so both paths use
        // scrollDuration, which is 1500 ms unless reassigned.
        startScroll(startX, startY, dx, dy, scrollDuration);
    }

    // The requested duration is ignored so every scroll runs at the same speed.
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
