/*
 * Calls formatTimeRange with times in seconds, not milliseconds, and checks only the leading
 * label. A range starting now gets 今日; one starting a month later does not.
 */
package com.ralronex.common;

import com.ralronex.common.utils.DateTimeUtil;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Course times are labelled 今日 only when they begin on today's date. */
public class DateTimeUtilTest {

    @Test
    public void onlyACourseBeginningTodayIsLabelledToday() {
        // Seconds since the epoch, with the range ending an hour later.
        long now = System.currentTimeMillis() / 1000;
        assertTrue(DateTimeUtil.formatTimeRange(now, now + 3600).startsWith("今日"));
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);
        long begin = nextMonth.getTimeInMillis() / 1000;
        assertFalse(DateTimeUtil.formatTimeRange(begin, begin + 3600).startsWith("今日"));
    }
}
