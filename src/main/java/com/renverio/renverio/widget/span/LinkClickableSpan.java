package com.renverio.renverio.widget.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renverio.renverio.R;

/**
 * A tappable stretch of text drawn in a link colour (the theme colour unless one is given),
 * without underline. Subclasses say what a tap does; by itself a tap does nothing.
 */
public class LinkClickableSpan extends ClickableSpan {
    public final Context context;
    public final int color;

    public LinkClickableSpan(Context context) {
        this(context, ContextCompat.getColor(context, R.color.theme));
    }

    public LinkClickableSpan(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
