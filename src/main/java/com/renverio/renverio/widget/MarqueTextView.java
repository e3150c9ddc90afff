/*
 * A TextView whose marquee keeps running without real focus. isFocused returns the focused flag,
 * and focus and window-focus changes are forwarded with that flag instead of the real value.
 * setTextWithDelay clears the flag, sets the text, and restores it after 2000 ms.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueTextView extends AppCompatTextView{

    public boolean focused = true;

    public MarqueTextView(Context context) {
        this(context, null);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // The real focus value passed in is ignored; the flag decides.
        super.onFocusChanged(this.focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(focused);
    }

    public void setTextWithDelay(CharSequence text) {
        this.focused = false;
        this.setText(text);
        // Each call posts its own callback, so quick repeated calls restore the flag 2 seconds
        // after each one.
        postDelayed(() -> {
            this.focused = true;
            // Calls the parent directly with true so the marquee restarts once the flag is back
            // on.
            super.onWindowFocusChanged(true);
        }, 2000);
    }
}
