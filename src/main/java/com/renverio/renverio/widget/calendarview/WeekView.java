package com.renverio.renverio.widget.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import lib.common.base.calendar.model.SignLogEntry;

import java.util.Calendar;

/**
 * One week of seven days in a row; a subclass draws each day.
 */
public abstract class WeekView extends CalendarItemView {

    public WeekView(Context context) {
        super(context);
    }

    /** Called before the week is drawn, once the cell size is known. */
    public void onPrepareWeek() {
    }

    public abstract void onDrawWeekScheme(Canvas canvas, SignLogEntry calendar, int x);

    public abstract void onDrawWeekText(Canvas canvas, SignLogEntry calendar, int x, boolean hasScheme, boolean isSelected);

    /** Draws the background of a selected day; true lets the scheme be drawn as well. */
    public abstract boolean onDrawWeekSelected(Canvas canvas, SignLogEntry calendar, int x, boolean hasScheme);

    /**
     * A day that has passed without a sign-in (no scheme) is crossed out.
     */
    public boolean isCrossedOut(SignLogEntry calendar) {
        Calendar now = Calendar.getInstance();
        SignLogEntry today = new SignLogEntry();
        today.setYear(now.get(Calendar.YEAR));
        today.setMonth(now.get(Calendar.MONTH) + 1);
        today.setDay(now.get(Calendar.DAY_OF_MONTH));
        return calendar.compareTo(today) < 0 && !hasScheme(calendar);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureCells(1);
        onPrepareWeek();
        for (int i = 0; i < items.size() && i < 7; i++) {
            SignLogEntry day = items.get(i);
            int x = i * cancelAuthImageLabel;
            boolean hasScheme = hasScheme(day);
            boolean selected = isSelected(day);
            boolean drawScheme = true;
            if (selected) {
                drawScheme = onDrawWeekSelected(canvas, day, x, hasScheme);
            }
            if (hasScheme && drawScheme) {
                onDrawWeekScheme(canvas, day, x);
            }
            onDrawWeekText(canvas, day, x, hasScheme, selected);
        }
    }
}
