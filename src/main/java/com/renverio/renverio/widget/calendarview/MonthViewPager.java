/*
 * Maps each month from January of MIN_YEAR to December of MAX_YEAR onto one page index, creates a
 * month view for each page as it is needed, and reports the shown month to the CalendarView
 * whenever a page is selected. Each page view comes from calendarView.createMonthView() and is
 * filled with the 42 days from getMonthDays. The three static helpers convert between page index,
 * year and month, so they must stay inverses of each other.
 */
package com.renverio.renverio.widget.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import lib.common.base.calendar.model.SignLogEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Pages through the months from MIN_YEAR to MAX_YEAR, one month view a page, and tells the
 * calendar when another month is shown. It is as tall as six rows of days.
 */
public class MonthViewPager extends ViewPager {
    public static final int MIN_YEAR = 2000;
    public static final int MAX_YEAR = 2099;

    public final CalendarView calendarView;

    public MonthViewPager(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                calendarView.onMonthChange(getYear(position), getMonth(position));
            }
        });
        Calendar now = Calendar.getInstance();
        // Opens on today's month. Calendar.MONTH is zero-based, so 1 is added to match the 1-based
        // months used here.
        setCurrentItem(getPosition(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), false);
    }

    public static int getPosition(int year, int month) {
        // Months are 1-based. For March 2024: (2024 - 2000) * 12 + 3 - 1 = 290. getYear(290) =
        // 2024 and getMonth(290) = 290 % 12 + 1 = 3 turn it back.
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    public static int getYear(int position) {
        return MIN_YEAR + position / 12;
    }

    public static int getMonth(int position) {
        return position % 12 + 1;
    }

    /** The 42 days shown for a month: from the Sunday on or before its first day. */
    public static List<SignLogEntry> getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK counts Sunday as 1. A month that starts on a Wednesday (4) steps back 3
        // days; one that starts on a Sunday keeps its first day in the first cell.
        calendar.add(Calendar.DAY_OF_MONTH, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<SignLogEntry> days = new ArrayList<>();
        for (int i = 0; i < MultiMonthView.ROWS * 7; i++) {
            SignLogEntry day = new SignLogEntry();
            day.setYear(calendar.get(Calendar.YEAR));
            day.setMonth(calendar.get(Calendar.MONTH) + 1);
            day.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            days.add(day);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height and measures exactly six rows, so calendarView.itemHeight
        // must be set before the first measure.
        int height = calendarView.itemHeight * MultiMonthView.ROWS;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** Redraws the month views, after the marks changed. */
    public void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            // Only pages that exist now are redrawn; pages created later get their days in
            // instantiateItem.
            getChildAt(i).invalidate();
        }
    }

    public class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // 99 * 12 + 11 + 1 = 1200 pages, indices 0 to 1199.
            return getPosition(MAX_YEAR, 12) + 1;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so an identity check is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MultiMonthView view = calendarView.createMonthView();
            int year = getYear(position);
            int month = getMonth(position);
            view.setCalendarView(calendarView);
            view.markDays(getMonthDays(year, month), year, month);
            container.addView(view, new LayoutParams());
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
