package com.app.core.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * What a birthday tells: the age, the star sign (白羊 ... 双鱼, as the zodiac tables name them)
 * and the animal of the year. Birthdays as text read "yyyy-MM-dd".
 */
public class AgeUtils {

    private static final String[] SIGNS = {"魔羯", "水瓶", "双鱼", "白羊", "金牛", "双子", "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "魔羯"};
    /** The first day of each month that belongs to the next sign. */
    private static final int[] SIGN_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    /** The age in whole years, as "23岁"; "" for text that is no date. */
    public static String getAge(String birthday) {
        Calendar birth = parse(birthday);
        if (birth == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0) + "岁";
    }

    public static String getConstellation(String birthday) {
        Calendar birth = parse(birthday);
        return birth == null ? "" : getConstellation(birth);
    }

    public static String getConstellation(Calendar date) {
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);
        return day < SIGN_START_DAYS[month] ? SIGNS[month] : SIGNS[month + 1];
    }

    /** The animal of the date's year; pass a lunar date for the animal of the lunar year. */
    public static String getChineseZodiac(GregorianCalendar date) {
        int index = (date.get(Calendar.YEAR) - 4) % 12;
        return ANIMALS[(index + 12) % 12];
    }

    private static Calendar parse(String birthday) {
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
