package com.torvitra.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates of feed posts and comments, and spans of work experience. */
public class DateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtils() {
    }

    /**
     * How long ago a post was written, from its time in milliseconds as text: "Just now" under a
     * minute, then "N min ago", "N hr ago", "Yesterday", "N days ago" within a week, and the date
     * ("Mar 05, 2024") after that. Text that is not a number gives "".
     */
    public static String getPostTime(String timeInMillis) {
        long time;
        try {
            time = Long.parseLong(timeInMillis.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
        return getPostTime(time, System.currentTimeMillis());
    }

    static String getPostTime(long time, long now) {
        long diff = Math.max(0, now - time);
        if (diff < MINUTE) {
            return "Just now";
        } else if (diff < HOUR) {
            return (diff / MINUTE) + " min ago";
        } else if (diff < DAY) {
            return (diff / HOUR) + " hr ago";
        } else if (diff < 2 * DAY) {
            return "Yesterday";
        } else if (diff < 7 * DAY) {
            return (diff / DAY) + " days ago";
        }
        return new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(new Date(time));
    }

    /**
     * An interview's day and time in the device's zone ("Mar 05, 2024 | 10:30 AM"), from a server
     * date read in UTC with the given pattern; "" when it cannot be read.
     */
    public static String getInterviewDate(String date, String pattern) {
        return formatUtc(date, pattern, "MMM dd, yyyy | hh:mm a");
    }

    /** An interview's day in the device's zone ("Mar 05"), read like {@link #getInterviewDate}. */
    public static String getInterViewDateMonth(String date, String pattern) {
        return formatUtc(date, pattern, "MMM dd");
    }

    private static String formatUtc(String date, String pattern, String outPattern) {
        if (date == null) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.US);
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new SimpleDateFormat(outPattern, Locale.US).format(in.parse(date));
        } catch (ParseException | IllegalArgumentException e) {
            return "";
        }
    }

    /**
     * Whole calendar months from start to end: the month count between them, less one when the
     * end falls on an earlier day of its month than the start. 0 when end is not later.
     */
    public static int differenceInMonths(long start, long end) {
        if (end <= start) {
            return 0;
        }
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(start);
        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(end);
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        return Math.max(0, months);
    }
}
