package com.torvitra.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** "5 hours ago" texts for when a job was posted or an application came in. */
public class TimeAgo {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Server dates: ISO 8601 in UTC, with or without milliseconds and zone suffix. */
    private static final String[] SERVER_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
    };

    private TimeAgo() {
    }

    /**
     * The time since a moment given in milliseconds (or in seconds: values below 10^12 are read as
     * seconds). A moment in the future, or 0, gives "".
     */
    public static String getTimeAgo(long time) {
        if (time < 1000000000000L) {
            time *= 1000;
        }
        return getTimeAgo(time, System.currentTimeMillis());
    }

    static String getTimeAgo(long time, long now) {
        if (time > now || time <= 0) {
            return "";
        }
        long diff = now - time;
        if (diff < MINUTE) {
            return "just now";
        } else if (diff < 2 * MINUTE) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE) {
            return diff / MINUTE + " minutes ago";
        } else if (diff < 90 * MINUTE) {
            return "an hour ago";
        } else if (diff < 24 * HOUR) {
            return diff / HOUR + " hours ago";
        } else if (diff < 48 * HOUR) {
            return "yesterday";
        } else if (diff < 30 * DAY) {
            return diff / DAY + " days ago";
        } else if (diff < 60 * DAY) {
            return "a month ago";
        } else if (diff < 365 * DAY) {
            return diff / (30 * DAY) + " months ago";
        } else if (diff < 2 * 365 * DAY) {
            return "a year ago";
        }
        return diff / (365 * DAY) + " years ago";
    }

    /** The time since a server date (UTC, ISO 8601); "" when the date cannot be read. */
    public static String getTimeAgoFromDate(String date) {
        Date parsed = parseServerDate(date);
        return parsed == null ? "" : getTimeAgo(parsed.getTime(), System.currentTimeMillis());
    }

    static Date parseServerDate(String date) {
        if (date == null) {
            return null;
        }
        for (String pattern : SERVER_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(date.trim());
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** The time since a server date (the lists pass the job's createdAt text as it came). */
    public static String getTimeAgo(String date) {
        return getTimeAgoFromDate(date);
    }
}
