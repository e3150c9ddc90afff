package com.app.core.widget.calendar;

import android.icu.util.ChineseCalendar;
import android.icu.util.GregorianCalendar;

/**
 * Converts dates of the solar (Gregorian) calendar to the Chinese lunar calendar.
 */
public class LunarUtils {

    /** The difference between the Chinese calendar's extended year and the Gregorian year. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    /**
     * The lunar date of a solar date: {year, month 1..12, day}. The year is counted as the
     * Gregorian year in which that lunar year began; a leap month has its month's number.
     */
    public static int[] solarToLunar(int year, int month, int day) {
        GregorianCalendar solar = new GregorianCalendar(year, month - 1, day);
        ChineseCalendar lunar = new ChineseCalendar(solar.getTime());
        return new int[]{
                lunar.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET,
                lunar.get(ChineseCalendar.MONTH) + 1,
                lunar.get(ChineseCalendar.DAY_OF_MONTH)
        };
    }
}
