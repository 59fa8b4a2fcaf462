/*
 * Converts between "yyyy-MM-dd HH:mm:ss" text, epoch milliseconds and date-only text. Each method
 * makes its own SimpleDateFormat in the default time zone, and parse failures are swallowed rather
 * than thrown.
 */
package com.normezo.common;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class DateUtils {

    public static Long parseToMillis(String dateTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Text that does not parse leaves this at 0, so bad input returns 0 rather than failing.
        Long dt = 0L;
        try {
            Date date = dateFormat.parse(dateTime);
            dt = date.getTime();
        } catch (ParseException e) {
        }
        return dt;
    }

    public static String getToday() {
        Calendar calendar = Calendar.getInstance();
        String today = "" + calendar.get(Calendar.YEAR);
        today += "-";
        // Month and day are written without a leading zero, so month 3 and day 5 give "-3-5".
        today += (calendar.get(Calendar.MONTH) + 1 < 10 ? "" + (calendar.get(Calendar.MONTH) + 1) + "" : calendar.get(Calendar.MONTH) + 1) + "";
        today += "-";
        today += (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "" + calendar.get(Calendar.DAY_OF_MONTH) + "" : calendar.get(Calendar.DAY_OF_MONTH)) + "";
        return today;
    }

    public static String formatDate(Long ts) {
        if (ts == null) return "";
        Date date = new Date(ts);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    public static String toStartOfDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        // Appends a midnight time to give the full form that parseToMillis reads; null or empty
        // input gives null.
        return date + " 00:00:00";
    }

    public static String normalizeDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return null;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Starts as the input, so text that fails to parse is returned unchanged with its time
        // part.
        String curDT = dateTime;
        try {
            Date date = dateFormat.parse(curDT);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // A parsed value is cut to its date part, with month and day unpadded as in getToday.
            curDT = "" + calendar.get(Calendar.YEAR);
            curDT += "-";
            curDT += (calendar.get(Calendar.MONTH) + 1 < 10 ? "" + (calendar.get(Calendar.MONTH) + 1) + "" : calendar.get(Calendar.MONTH) + 1) + "";
            curDT += "-";
            curDT += (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "" + calendar.get(Calendar.DAY_OF_MONTH) + "" : calendar.get(Calendar.DAY_OF_MONTH)) + "";
        } catch (ParseException e) {
        }
        return curDT;
    }

}
