/*
 * Pins the text that DateUtils and TimeAgo give for relative post times, interview dates and whole
 * months of experience. Most checks pass an explicit now (NOW, fixed at 1,700,000,000,000 ms) so
 * each bucket edge can be hit exactly. One check uses the real clock with a minute of slack. The
 * interview test switches the default time zone to New York and restores it in finally, because
 * other tests in the same JVM read the default.
 */
package com.torvitra.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/** Relative times of posts and jobs, and months of work experience. */
public class DateTextTest {

    private static final long NOW = 1_700_000_000_000L;
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    @Test
    public void postTimeBuckets() {
        // 59 seconds is still Just now, and a time an hour in the future is also Just now rather
        // than a negative age.
        assertEquals("Just now", DateUtils.getPostTime(NOW - 59_000, NOW));
        assertEquals("Just now", DateUtils.getPostTime(NOW + HOUR, NOW));
        assertEquals("5 min ago", DateUtils.getPostTime(NOW - 5 * MINUTE, NOW));
        // 23 hours 59 minutes stays in hours, and 30 hours is Yesterday. Past the day buckets, at
        // 30 days, the date itself is shown as a three-letter month, a two-digit day and the year.
        assertEquals("23 hr ago", DateUtils.getPostTime(NOW - 23 * HOUR - 59 * MINUTE, NOW));
        assertEquals("Yesterday", DateUtils.getPostTime(NOW - 30 * HOUR, NOW));
        assertEquals("6 days ago", DateUtils.getPostTime(NOW - 6 * DAY, NOW));
        assertTrue(DateUtils.getPostTime(NOW - 30 * DAY, NOW).matches("[A-Z][a-z]{2} \\d{2}, \\d{4}"));
        // Unparseable text and null both give an empty string.
        assertEquals("", DateUtils.getPostTime("not a time"));
        assertEquals("", DateUtils.getPostTime(null));
    }

    @Test
    public void experienceMonthsCountOnlyWholeMonths() {
        // Only whole months count. Jan 1 to Mar 15 is 2, while Jan 20 to Mar 15 is 1 because Mar
        // 20 is not reached. Dec 2022 to Jan 2024 crosses the year change for 13, and an end
        // before the start gives 0 rather than a negative count.
        assertEquals(0, DateUtils.differenceInMonths(at(2023, Calendar.JANUARY, 1), at(2023, Calendar.JANUARY, 15)));
        assertEquals(2, DateUtils.differenceInMonths(at(2023, Calendar.JANUARY, 1), at(2023, Calendar.MARCH, 15)));
        assertEquals(13, DateUtils.differenceInMonths(at(2022, Calendar.DECEMBER, 1), at(2024, Calendar.JANUARY, 15)));
        assertEquals(1, DateUtils.differenceInMonths(at(2023, Calendar.JANUARY, 20), at(2023, Calendar.MARCH, 15)));
        assertEquals(0, DateUtils.differenceInMonths(at(2023, Calendar.MARCH, 1), at(2023, Calendar.JANUARY, 15)));
    }

    @Test
    public void interviewDatesAreServerUtcShownInLocalTime() {
        TimeZone saved = TimeZone.getDefault();
        try {
            // 15:30 UTC on 5 March is 10:30 in New York (UTC-5). 02:00 UTC on 5 March is still 4
            // March there, so the date moves back across midnight too.
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            String iso = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            assertEquals("Mar 05, 2024 | 10:30 AM", DateUtils.getInterviewDate("2024-03-05T15:30:00.000Z", iso));
            assertEquals("Mar 04", DateUtils.getInterViewDateMonth("2024-03-05T02:00:00.000Z", iso));
            assertEquals("", DateUtils.getInterviewDate("next week", iso));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void timeAgoBuckets() {
        // Traced bucket edges: 90 s reads as a minute, 70 min as an hour, 40 days as a month, 125
        // days as 4 months and 800 days as 2 years. A future time gives empty text here, unlike
        // getPostTime.
        assertEquals("just now", TimeAgo.getTimeAgo(NOW - 30_000, NOW));
        assertEquals("a minute ago", TimeAgo.getTimeAgo(NOW - 90_000, NOW));
        assertEquals("12 minutes ago", TimeAgo.getTimeAgo(NOW - 12 * MINUTE, NOW));
        assertEquals("an hour ago", TimeAgo.getTimeAgo(NOW - 70 * MINUTE, NOW));
        assertEquals("5 hours ago", TimeAgo.getTimeAgo(NOW - 5 * HOUR, NOW));
        assertEquals("yesterday", TimeAgo.getTimeAgo(NOW - 30 * HOUR, NOW));
        assertEquals("3 days ago", TimeAgo.getTimeAgo(NOW - 3 * DAY, NOW));
        assertEquals("a month ago", TimeAgo.getTimeAgo(NOW - 40 * DAY, NOW));
        assertEquals("4 months ago", TimeAgo.getTimeAgo(NOW - 125 * DAY, NOW));
        assertEquals("2 years ago", TimeAgo.getTimeAgo(NOW - 800 * DAY, NOW));
        assertEquals("", TimeAgo.getTimeAgo(NOW + MINUTE, NOW));
    }

    @Test
    public void timesInSecondsAndServerDatesAreRead() {
        // The extra minute keeps the value inside the 2-hour bucket despite the time that passes
        // before the call. This overload takes seconds, hence the division by 1000.
        long twoHoursAgo = System.currentTimeMillis() - 2 * HOUR - MINUTE;
        assertEquals("2 hours ago", TimeAgo.getTimeAgo(twoHoursAgo / 1000));
        // 1,700,000,000,000 ms is 2023-11-14T22:13:20 UTC. The form without Z is expected to give
        // the same instant, and a day-first date is not understood.
        assertEquals(1_700_000_000_000L, TimeAgo.parseServerDate("2023-11-14T22:13:20.000Z").getTime());
        assertEquals(1_700_000_000_000L, TimeAgo.parseServerDate("2023-11-14T22:13:20").getTime());
        assertEquals("", TimeAgo.getTimeAgoFromDate("14/11/2023"));
        assertEquals("", TimeAgo.getTimeAgoFromDate(null));
    }

    private static long at(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, seconds and milliseconds included, so each time is exactly
        // noon local time on the given day.
        calendar.clear();
        calendar.set(year, month, day, 12, 0);
        return calendar.getTimeInMillis();
    }
}
