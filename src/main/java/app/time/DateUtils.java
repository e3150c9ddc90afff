package app.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lib.common.base.calendar.model.SignLogEntry;

/**
 * Dates for the calendars and lists: today as a calendar day, one field of a date, and a day
 * label that reads 今天, 昨天 or 前天 for the last three days and "M月d" before them.
 */
public class DateUtils {

    /** Today's year, month (1 to 12) and day. */
    public static SignLogEntry getToday() {
        Calendar now = Calendar.getInstance();
        SignLogEntry today = new SignLogEntry();
        today.setYear(now.get(Calendar.YEAR));
        today.setMonth(now.get(Calendar.MONTH) + 1);
        today.setDay(now.get(Calendar.DAY_OF_MONTH));
        return today;
    }

    /** One field of a date as a number, by its pattern: "yyyy", "MM" or "dd". */
    public static int getDateField(String pattern, Date date) {
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.CHINA).format(date));
    }

    public static int format(String pattern, Date date) {
        return getDateField(pattern, date);
    }

    /** The day label of a time in seconds (or milliseconds, for values that large). */
    public static String formatDate(long time) {
        long millis = time < 100000000000L ? time * 1000L : time;
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        for (int back = 0; back < 3; back++) {
            if (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                return back == 0 ? "今天" : back == 1 ? "昨天" : "前天";
            }
            today.add(Calendar.DAY_OF_YEAR, -1);
        }
        return new SimpleDateFormat("M月d", Locale.CHINA).format(new Date(millis));
    }
}
