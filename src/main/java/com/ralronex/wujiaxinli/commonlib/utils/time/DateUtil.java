package com.ralronex.wujiaxinli.commonlib.utils.time;

import android.text.TextUtils;

import java.text.SimpleDateFormat;

public class DateUtil {

    //简单来说就是一个map<Thread, T value>
    public static final ThreadLocal<SimpleDateFormat> threadLocalFormat = new ThreadLocal<>();
    public static final Object lock = new Object();

    /**
     * 将日期字符串中的 '-' 替换为 '/'
     *
     * @param date
     */
    public static String normalizeDate(String date) {
        // Null or empty input is returned as is.
        if (!TextUtils.isEmpty(date)) {
            if (date.contains("-")) {
                // replaceAll takes a regex, but a bare '-' matches only itself: "a-b-c" becomes
                // "a/b/c".
                date = date.replaceAll("-", "/");
            }
        }
        return date;
    }

    /**
     * Each thread keeps one formatter and reuses it for every pattern.
     */
    public static SimpleDateFormat getDateFormat(String pattern) {
        SimpleDateFormat dateFormat = threadLocalFormat.get();
        if (dateFormat == null) {
            synchronized(lock) {
                if (dateFormat == null) {
                    dateFormat = new SimpleDateFormat(pattern);
                    // 是否严格解析日期格式
                    dateFormat.setLenient(false);
                    threadLocalFormat.set(dateFormat);
                }
            }
        }
        // The cached formatter may carry another pattern, so this runs on every call.
        dateFormat.applyPattern(pattern);
        return dateFormat;
    }
}
