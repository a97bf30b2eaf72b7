package com.torvitra.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Ages of jobs from the ISO-8601 UTC times the job search returns, such as
 * "2024-05-01T10:15:30Z" or "2024-05-01T10:15:30.123Z".
 */
public final class TimeUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd HH:mm:ss"};

    private TimeUtils() {
    }

    /** "just now", "5 minutes ago", "3 hours ago", "2 days ago"...; "" for a missing or unreadable time. */
    public static String getTimeAgoFromDate(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return "";
        }
        long diff = Math.max(0, System.currentTimeMillis() - parsed.getTime());
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        long days = TimeUnit.MILLISECONDS.toDays(diff);
        if (minutes < 1) {
            return "just now";
        } else if (hours < 1) {
            return minutes == 1 ? "1 minute ago" : minutes + " minutes ago";
        } else if (days < 1) {
            return hours == 1 ? "1 hour ago" : hours + " hours ago";
        } else if (days < 30) {
            return days == 1 ? "1 day ago" : days + " days ago";
        }
        long months = days / 30;
        return months == 1 ? "1 month ago" : months + " months ago";
    }

    /** Whole days since [date], or null for a missing or unreadable time. */
    public static Long getDifferenceInDaysForJob(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return null;
        }
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - parsed.getTime());
    }

    private static Date parse(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(date);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
