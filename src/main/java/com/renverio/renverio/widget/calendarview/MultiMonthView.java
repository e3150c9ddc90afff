package com.renverio.renverio.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import lib.common.base.calendar.model.SignLogEntry;

/**
 * One month as six weeks of seven days, Sunday first, with the days around it filling the first
 * and last weeks. Several days can be selected (marked) at once; a subclass draws each day.
 */
public abstract class MultiMonthView extends CalendarItemView {
    public static final int ROWS = 6;

    public MultiMonthView(Context context) {
        super(context);
    }

    /** Called before a month is drawn, once the cell size is known. */
    public void onPrepareMonth() {
    }

    /** Draws the background of a selected day; true lets the scheme be drawn as well. */
    public abstract boolean onDrawMonthSelected(android.graphics.Canvas canvas, SignLogEntry day, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext);

    public abstract void onDrawMonthScheme(Canvas canvas, SignLogEntry calendar, int x, int y, boolean selected);

    public abstract void onDrawMonthText(Canvas canvas, SignLogEntry calendar, int x, int y, boolean isSelected, boolean hasScheme);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureCells(ROWS);
        onPrepareMonth();
        for (int i = 0; i < items.size(); i++) {
            SignLogEntry day = items.get(i);
            int x = (i % 7) * cancelAuthImageLabel;
            int y = (i / 7) * authImageLabel;
            boolean hasScheme = hasScheme(day);
            boolean selected = isSelected(day);
            boolean drawScheme = true;
            if (selected) {
                boolean pre = i > 0 && isSelected(items.get(i - 1));
                boolean next = i < items.size() - 1 && isSelected(items.get(i + 1));
                drawScheme = onDrawMonthSelected(canvas, day, x, y, hasScheme, pre, next);
            }
            if (hasScheme && drawScheme) {
                onDrawMonthScheme(canvas, day, x, y, selected);
            }
            onDrawMonthText(canvas, day, x, y, selected, hasScheme);
        }
    }
}
