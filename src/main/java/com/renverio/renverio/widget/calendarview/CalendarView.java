package com.renverio.renverio.widget.calendarview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.renverio.renverio.widget.SignInMonthView;

import lib.common.base.calendar.model.SignLogEntry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A month calendar that pages by month. Days with a scheme (the user's own sign-ins) and marked
 * days (the partner's) are drawn by the month view, which the layout names with the month_view
 * attribute (SignInMonthView when none is named). Tells the listeners when the month changes and
 * when a day is picked.
 */
public class CalendarView extends FrameLayout {
    public static final String ATTR_MONTH_VIEW = "month_view";

    public final MonthViewPager monthViewPager;
    public final int itemHeight;
    public String monthViewClass;
    public final Map<String, SignLogEntry> schemeDates = new HashMap<>();
    public final Set<String> markedDates = new HashSet<>();
    public OnMonthChangeListener monthChangeListener;
    public OnCalendarSelectListener calendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        if (attrs != null) {
            monthViewClass = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", ATTR_MONTH_VIEW);
        }
        monthViewPager = new MonthViewPager(context, this);
        addView(monthViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public MultiMonthView createMonthView() {
        if (!TextUtils.isEmpty(monthViewClass)) {
            try {
                return (MultiMonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                throw new IllegalArgumentException("month_view " + monthViewClass + " is no MultiMonthView", e);
            }
        }
        return new SignInMonthView(getContext());
    }

    public MonthViewPager getMonthViewPager() {
        return monthViewPager;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /** The days with a scheme, keyed by SignLogEntry.toString(); replaces the earlier ones. */
    public void setSchemeDate(Map<String, SignLogEntry> dates) {
        schemeDates.clear();
        if (dates != null) {
            schemeDates.putAll(dates);
        }
        monthViewPager.refresh();
    }

    public void addMarkedDates(SignLogEntry[] dates) {
        for (SignLogEntry date : dates) {
            markedDates.add(date.toString());
        }
        monthViewPager.refresh();
    }

    public void clearMarkedDates() {
        markedDates.clear();
        monthViewPager.refresh();
    }

    public boolean isScheme(SignLogEntry day) {
        return schemeDates.containsKey(day.toString());
    }

    public boolean isMarked(SignLogEntry day) {
        return markedDates.contains(day.toString());
    }

    public void onMonthChange(int year, int month) {
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    /** A day of the month on show is selected; a day of the months around it is out of range. */
    public void onDayClicked(SignLogEntry day) {
        if (calendarSelectListener == null) {
            return;
        }
        SignLogEntry scheme = schemeDates.get(day.toString());
        SignLogEntry picked = scheme != null ? scheme : day;
        if (day.isCurrentMonth()) {
            calendarSelectListener.onCalendarSelect(picked, true);
        } else {
            calendarSelectListener.onCalendarOutOfRange(picked);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(SignLogEntry calendar);

        void onCalendarSelect(SignLogEntry calendar, boolean isClick);
    }
}
