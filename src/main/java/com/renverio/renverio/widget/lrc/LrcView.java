/*
 * Holds the lyric lines in time order together with an index into them. updateTime moves the index
 * by scanning from the start. onDraw centres that line, then walks outward, drawing earlier lines
 * upward and later ones downward until it reaches the view edges. The lines are spaced by the
 * normal text size plus the line gap. The setters only store a value and redraw, and one Paint is
 * reconfigured for each group of lines. With no lines, placeholder text is drawn in the centre
 * instead.
 */
package com.renverio.renverio.widget.lrc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.widget.lrc.LrcLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Lyrics that follow the playing time: the line being sung is drawn in the middle, larger and in
 * the current-line colour, with the lines before and after it above and below.
 */
public class LrcView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public List<LrcLine> lrcLines = new ArrayList<>();
    /**
     * Index into lrcLines, reset to 0 whenever the data is replaced.
     */
    public int currentLine;
    public float lrcTextSize = 36f;
    public float lrcCurrentTextSize = 42f;
    public float noLrcTextSize = 36f;
    public float lineSpaceHeight = 12f;
    public int normalColor = Color.GRAY;
    public int currentPlayLineColor = Color.WHITE;
    public int noLrcTextColor = Color.GRAY;
    public String noLrcText = "暂无歌词";

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLrcTextSize(float size) {
        lrcTextSize = size;
        invalidate();
    }

    public void setLrcCurrentTextSize(float size) {
        lrcCurrentTextSize = size;
        invalidate();
    }

    public void setNoLrcTextSize(float size) {
        noLrcTextSize = size;
        invalidate();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setCurrentPlayLineColor(int color) {
        currentPlayLineColor = color;
        invalidate();
    }

    public void setNoLrcTextColor(int color) {
        noLrcTextColor = color;
        invalidate();
    }

    public void setLrcLineSpaceHeight(float height) {
        lineSpaceHeight = height;
        invalidate();
    }

    public void setLrcData(List<LrcLine> lines) {
        // A null list becomes an empty one, so onDraw and updateTime need no null checks. The
        // given list is kept as it is.
        lrcLines = lines == null ? new ArrayList<>() : lines;
        currentLine = 0;
        invalidate();
    }

    /**
     * Moves to the last line whose time has been reached (time in ms of the song).
     */
    public void updateTime(long time) {
        int line = 0;
        for (int i = 0; i < lrcLines.size(); i++) {
            if (lrcLines.get(i).getTime() <= time) {
                line = i;
            } else {
                break;
            }
        }
        // The view redraws only when the index actually changes.
        if (line != currentLine) {
            currentLine = line;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (lrcLines.isEmpty()) {
            paint.setTextSize(noLrcTextSize);
            paint.setColor(noLrcTextColor);
            // Subtracting half of descent plus ascent (ascent is negative) moves the baseline so
            // the text's vertical middle sits on centerY.
            canvas.drawText(noLrcText, centerX, centerY - (paint.descent() + paint.ascent()) / 2, paint);
            return;
        }
        paint.setTextSize(lrcCurrentTextSize);
        paint.setColor(currentPlayLineColor);
        canvas.drawText(lrcLines.get(currentLine).getContent(), centerX, centerY - (paint.descent() + paint.ascent()) / 2, paint);

        paint.setTextSize(lrcTextSize);
        paint.setColor(normalColor);
        float step = lrcTextSize + lineSpaceHeight;
        // With the defaults, currentHalf is (42 + 12) / 2 = 27 and step is 36 + 12 = 48. The first
        // neighbouring line is therefore centred 27 + 24 = 51 px from the middle.
        float currentHalf = (lrcCurrentTextSize + lineSpaceHeight) / 2f;
        // Lines above, until the top edge.
        float y = centerY - currentHalf - step / 2f;
        // Stops after the first lyric line, or once the next centre is at or above the top edge.
        for (int i = currentLine - 1; i >= 0 && y > 0; i--, y -= step) {
            canvas.drawText(lrcLines.get(i).getContent(), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        // Lines below, until the bottom edge.
        y = centerY + currentHalf + step / 2f;
        // Stops after the last lyric line, or once the next centre reaches the bottom edge.
        for (int i = currentLine + 1; i < lrcLines.size() && y < getHeight(); i++, y += step) {
            canvas.drawText(lrcLines.get(i).getContent(), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
