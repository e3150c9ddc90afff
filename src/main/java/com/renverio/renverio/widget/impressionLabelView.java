/*
 * A plain View whose shorter constructors chain to the three-argument one, which runs
 * parseAttributes and then setup on the given attributes; the class also declares three color
 * constants parsed from hex strings.
 */
package com.renverio.renverio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class impressionLabelView extends View {
    public impressionLabelView(Context context) {
        this(context, null);
    }

    public impressionLabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public impressionLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(attrs);
        setup();
    }

    public static final int bgColor = Color.parseColor("#FF70E6F5");
    public static final int strokeColor = Color.parseColor("#FF70E6F5");
    public static final int shadowColor = Color.parseColor("#33000000");

    public final void parseAttributes(AttributeSet attrs) {


    }

    public final void setup() {

    }
}
