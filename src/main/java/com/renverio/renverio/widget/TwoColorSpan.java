package com.renverio.renverio.widget;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Text drawn in one colour on a background of another, as a mention of the user stands out in a
 * chat line.
 */
public class TwoColorSpan extends CharacterStyle implements UpdateAppearance {
    public final int textColor;
    public final int backgroundColor;

    public TwoColorSpan(int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(textColor);
        tp.bgColor = backgroundColor;
    }
}
