package com.renverio.renverio.widget.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import lib.common.base.calendar.model.SignLogEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * What the month and week views share: the days they show, the cell size, the text baseline and
 * the paints a subclass draws with, and a tap that selects the day under the finger.
 * Paints: paint marks a day, reportLabel fills a selected day, screenWidth writes a selected day,
 * commentPopup a day with a mark, removeAdminLabel today, muteUserLabel the month's days and
 * commentAdapter the days of the months around it.
 */
public abstract class CalendarItemView extends View implements View.OnClickListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint reportLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint screenWidth = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint commentPopup = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint removeAdminLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint muteUserLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint commentAdapter = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Cell width and height in pixels. */
    public int cancelAuthImageLabel;
    public int authImageLabel;
    /** Baseline of a cell's day text, from the cell's top. */
    public float layoutManager;

    public CalendarView calendarView;
    public final List<SignLogEntry> items = new ArrayList<>();
    public float touchX;
    public float touchY;

    public CalendarItemView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        paint.setColor(0xFF82E9A7);
        reportLabel.setColor(0xFF82E9A7);
        reportLabel.setStyle(Paint.Style.FILL);
        setText(screenWidth, Color.WHITE, textSize);
        setText(commentPopup, 0xFF333333, textSize);
        setText(removeAdminLabel, 0xFF2EC27E, textSize);
        setText(muteUserLabel, 0xFF333333, textSize);
        setText(commentAdapter, 0xFFCCCCCC, textSize);
        setOnClickListener(this);
    }

    private static void setText(Paint p, int color, float size) {
        p.setColor(color);
        p.setTextSize(size);
        p.setTextAlign(Paint.Align.CENTER);
        p.setFakeBoldText(true);
    }

    public final void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    /** Marks today and the days of the given month among the shown days. */
    public final void markDays(List<SignLogEntry> days, int year, int month) {
        Calendar now = Calendar.getInstance();
        items.clear();
        for (SignLogEntry day : days) {
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.getYear() == now.get(Calendar.YEAR) && day.getMonth() == now.get(Calendar.MONTH) + 1
                    && day.getDay() == now.get(Calendar.DAY_OF_MONTH));
            items.add(day);
        }
        invalidate();
    }

    public final void measureCells(int rows) {
        cancelAuthImageLabel = getWidth() / 7;
        authImageLabel = rows == 0 ? 0 : getHeight() / rows;
        Paint.FontMetrics metrics = muteUserLabel.getFontMetrics();
        layoutManager = authImageLabel / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    public final boolean hasScheme(SignLogEntry day) {
        return calendarView != null && calendarView.isScheme(day);
    }

    public final boolean isSelected(SignLogEntry day) {
        return calendarView != null && calendarView.isMarked(day);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = event.getX();
            touchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** The day under the last touch, or null between cells. */
    public final SignLogEntry getTouchedDay() {
        if (cancelAuthImageLabel == 0 || authImageLabel == 0) {
            return null;
        }
        int index = (int) (touchY / authImageLabel) * 7 + Math.min(6, (int) (touchX / cancelAuthImageLabel));
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /** A tap selects the day under it; a day of another month is out of range. */
    @Override
    public void onClick(View v) {
        SignLogEntry day = getTouchedDay();
        if (day != null && calendarView != null) {
            calendarView.onDayClicked(day);
        }
    }
}
