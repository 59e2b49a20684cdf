package com.dalnora.pack.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Times from the server, as "yyyy-MM-dd HH:mm:ss".
 */
public class DateTimeUtils {

    /**
     * Whole days from the given day to today; 0 for today.
     */
    public static int getDaysSince(String day) {
        try {
            Calendar then = Calendar.getInstance();
            then.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day));
            return (int) ((startOfDay(Calendar.getInstance()) - startOfDay(then)) / (24 * 3600 * 1000L));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Time left until the begin time as "HH:mm:ss", or "" once it has passed.
     */
    public static String getCountdownToTime(String beginTime) {
        try {
            long begin = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(beginTime).getTime();
            long left = (begin - System.currentTimeMillis()) / 1000;
            if (left <= 0) return "";
            return String.format(Locale.CHINA, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60);
        } catch (Exception e) {
            return "";
        }
    }

    private static long startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
