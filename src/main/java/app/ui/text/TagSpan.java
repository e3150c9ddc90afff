/*
 * Draws a span of text as a tag: a rounded-rectangle background with coloured text inset by
 * padding. When maxWidth is positive, text longer than maxWidth / textSize characters is cut and
 * ends with "...". getSize measures the tag and stores the result in width, and draw uses that
 * stored width for the background. getSize must therefore run before draw.
 */
package app.ui.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.view.View;

public class TagSpan extends ReplacementSpan {

    public int padding;
    public int radius;
    /**
     * Written by getSize and read by draw, so it holds the last measured tag width.
     */
    public int width;
    /**
     * A value of 0 or less turns off truncation.
     */
    public int maxWidth;
    public int backgroundColor;
    public int textColor;

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        // The paint's colour and text size are saved and restored at the end, because the same
        // paint draws the surrounding text.
        int color = paint.getColor();
        float textSize = paint.getTextSize();
        CharSequence sequenceText;
        if (this.maxWidth > 0) {
            // Example: maxWidth 100 and textSize 20 give count 5. An 8-character span keeps 4
            // characters plus "...", and start and end become 0 and 7 on the new sequence.
            int count = (int) (maxWidth / textSize);
            if (end - start > count) {
                sequenceText = text.subSequence(start, start + count - 1) + "...";
                start = 0;
                end = sequenceText.length();
            } else {
                sequenceText = text;
            }
        } else {
            sequenceText = text;
        }
        paint.setAntiAlias(true);
        paint.setDither(true);
        // 矩形背景范围
        paint.setColor(backgroundColor);
        // The background spans from the font ascent to the descent around the baseline y, and is
        // as wide as the width measured in getSize.
        RectF rect = new RectF(x, y + paint.ascent(), x + width, y + paint.descent());
        // 画圆角矩形背景
        canvas.drawRoundRect(rect, radius, radius, paint);
        float space = (paint.descent() - paint.ascent()) - (paint.descent() - paint.ascent());
        // 文字颜色
        paint.setColor(textColor);
        canvas.drawText(sequenceText, start, end, x + padding, y - space / 4, paint);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        CharSequence sequenceText;
        float textSize = paint.getTextSize();
        if (maxWidth > 0) {
            int count = (int) (maxWidth / textSize);
            if (end - start > count) {
                int maxIndex = count - 1;
                sequenceText = text.subSequence(start, start + maxIndex) + "...";
                start = 0;
                end = sequenceText.length();
            } else {
                sequenceText = text;
            }
        } else {
            sequenceText = text;
        }
        // The width covers the measured text plus padding on both sides. Example: 60px of text
        // with padding 8 gives 76.
        width = (int) (paint.measureText(sequenceText, start, end) + padding * 2);
        return width;
    }

    /**
     * Does nothing here. SpanTouchListener calls this when the tag is tapped.
     */
    public void onClick(View widget) {
    }
}
