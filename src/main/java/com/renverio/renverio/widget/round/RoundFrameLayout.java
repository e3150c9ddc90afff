/*
 * Reads three attributes by their plain names straight from the AttributeSet, with no styleable,
 * and gives the view a RoundOutlineProvider that can read them back through the static getters.
 * Clipping to the outline is switched on here, so the frame and its children are cut to whatever
 * shape that provider returns.
 */
package com.renverio.renverio.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import app.ui.round.RoundOutlineProvider;

/**
 * A frame clipped to a rectangle with rounded corners (the layout's cornerRadius). With
 * roundEnabled only the top corners are rounded; with clipOutline only the bottom ones.
 */
public class RoundFrameLayout extends FrameLayout {
    public float cornerRadius;
    public boolean roundEnabled;
    public boolean clipOutline;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Names are matched alone, whatever namespace the attribute is in.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("cornerRadius".equals(name)) {
                    // The raw attribute text is parsed here; a resource reference isn't a number
                    // and so gives 0.
                    cornerRadius = parseDimension(attrs.getAttributeValue(i));
                } else if ("roundEnabled".equals(name)) {
                    roundEnabled = attrs.getAttributeBooleanValue(i, false);
                } else if ("clipOutline".equals(name)) {
                    clipOutline = attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
        setOutlineProvider(new RoundOutlineProvider(this));
        setClipToOutline(true);
    }

    public static boolean isRoundEnabled(RoundFrameLayout layout) {
        return layout.roundEnabled;
    }

    public static float getCornerRadius(RoundFrameLayout layout) {
        return layout.cornerRadius;
    }

    public static boolean isClipOutline(RoundFrameLayout layout) {
        return layout.clipOutline;
    }

    /**
     * A dimension as the layout writes it, e.g. "12.0dip" or "8px", in pixels.
     */
    private float parseDimension(String value) {
        if (value == null) {
            return 0f;
        }
        // Text without a known suffix is read as plain pixels.
        int unit = TypedValue.COMPLEX_UNIT_PX;
        String number = value;
        // 12.0dip loses three characters, and 12.0 dp becomes 36 px at density 3; 8px loses two
        // and stays 8.
        if (value.endsWith("dip") || value.endsWith("dp")) {
            unit = TypedValue.COMPLEX_UNIT_DIP;
            number = value.substring(0, value.length() - (value.endsWith("dip") ? 3 : 2));
        } else if (value.endsWith("px")) {
            number = value.substring(0, value.length() - 2);
        }
        try {
            return TypedValue.applyDimension(unit, Float.parseFloat(number), getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
