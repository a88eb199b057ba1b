/*
 * Formats durations, dates and timestamps with SimpleDateFormat patterns in the device's default
 * locale and time zone, and checks calendar-day and three-hour windows. formatTimeRange,
 * formatDateTime and formatTimestamp take seconds and multiply by 1000 before formatting, while
 * formatTime, isToday and isWithinThreeHours take milliseconds.
 */
package com.ralronex.common.utils;



import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {
  public static String padZero(int num) {
    // Only 0 to 9 gain a leading zero; negatives and values of two or more digits are returned as
    // plain decimal text.
    if (num >= 0 && num < 10) {
      return "0" + Integer.toString(num);
    }
    return num + "";
  }

  public static String formatDuration(int totalSeconds) {
    int hour = 0;
    int minute = 0;
    int second = 0;
    if (totalSeconds <= 0) {
      return "00:00";
    } else {
      // Below one hour the result is mm:ss, e.g. 125 seconds gives 02:05; from 3600 seconds on it
      // is HH:mm:ss, e.g. 3725 gives 01:02:05.
      minute = totalSeconds / 60;
      if (minute < 60) {
        second = totalSeconds % 60;
        return padZero(minute) + ":" + padZero(second);
      }
      hour = minute / 60;
      minute = minute - hour * 60;

      second = totalSeconds % 60;
      return padZero(hour) + ":" + padZero(minute) + ":" + padZero(second);
    }
  }

  public static String formatDate(Date date, String format) {
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    return sdf.format(date);
  }

  /**
   * 规则如下
   * 如果当天，则显示今日 xx:xx
   * 否则显示xx月xx日 xx:xx
   * @param date 日期
   * @return str
   */
  public static String formatSmartDateTime(Date date) {
    Calendar today = Calendar.getInstance();
    Calendar dateCal = Calendar.getInstance();
    dateCal.setTime(date);

    // Same day means same year and same day-of-year in the device time zone, so a date exactly one
    // year ago still gets the month-day form.
    if (today.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR)
        && today.get(Calendar.DAY_OF_YEAR) == dateCal.get(Calendar.DAY_OF_YEAR)) {
        return "今日 " + formatDate(date, "HH:mm");
    } else {
        return formatDate(date, "MM月dd日 HH:mm");
    }
  }

  /** Whether the time in milliseconds falls on today's date on this device. */
  public static boolean isToday(long timeMillis) {
    Calendar today = Calendar.getInstance();
    Calendar dateCal = Calendar.getInstance();
    dateCal.setTimeInMillis(timeMillis);
    return today.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR)
        && today.get(Calendar.DAY_OF_YEAR) == dateCal.get(Calendar.DAY_OF_YEAR);
  }

  /***
   * 将时间戳转化为时间 HH:mm eg:10:23
   * @param timestamp 时间戳
   * @return 时间
   */
  public static String formatTime(long timestamp) {
    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
    return dateFormat.format(new Date(timestamp));
  }

  /**
   * begin and end are in seconds. A begin time that falls on today's date on this device is
   * shown as 今日.
   */
  public static String formatTimeRange(long begin, long end) {
    // Seconds become milliseconds. The begin date decides between the 今日 prefix and an MM月dd日
    // prefix, while the end time is always shown as HH:mm only, even when it falls on another day.
    long beginTime = begin * 1000;
    long endTime = end * 1000;

    DateFormat dateFormat = new SimpleDateFormat("dd");
    Date curDate = new Date(System.currentTimeMillis());
    Date beginDate = new Date(beginTime);
    String curDay = dateFormat.format(curDate);
    String beginDay = dateFormat.format(beginDate);
    int diff = Integer.parseInt(curDay) - Integer.parseInt(beginDay);

    if (!isToday(beginTime)) {
      return formatTimestamp("MM月dd日", begin) + " " + formatTime(beginTime)
          + " - " + formatTime(endTime);
    } else {
      return "今日" + " " + formatTime(beginTime) + " - " + formatTime(endTime);
    }
  }

  public static String formatDateTime(long time) {
    long ts = time * 1000;
    DateFormat dateFormat = new SimpleDateFormat("dd");
    Date curDate = new Date(System.currentTimeMillis());
    Date beginDate = new Date(ts);
    String curDay = dateFormat.format(curDate);
    String beginDay = dateFormat.format(beginDate);
    int diff = Integer.parseInt(curDay) - Integer.parseInt(beginDay);

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    return sdf.format(new Date(ts));
  }

  /**
   * Takes seconds: the value is multiplied by 1000 and formatted as a millisecond Number, and a
   * null timestamp throws NullPointerException when unboxed.
   */
  public static String formatTimestamp(String pattern, Long timestamp) {
    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
    Long targetTimestamp = new Long(timestamp);
    return dateFormat.format(targetTimestamp * 1000);
  }

  public static boolean isWithinThreeHours(long timestamp) {
    // Both values are in milliseconds. A timestamp in the future gives a negative difference and
    // returns false, and so does one exactly three hours old.
    long timeDiff = System.currentTimeMillis() - timestamp;
    long threeHoursInMillis = 3 * 60 * 60 * 1000;
    // 时间差是大于0并且小于3小时则返回true
    return timeDiff > 0 && timeDiff < threeHoursInMillis;
  }

}
