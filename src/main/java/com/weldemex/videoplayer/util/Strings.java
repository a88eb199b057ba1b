/*
 * Formats a signed millisecond duration as h:mm:ss, or as m:ss when it is under an hour, using US
 * digits.
 */
package com.weldemex.videoplayer.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Strings {
    public static String formatDuration(long millis) {
        boolean negative = millis < 0;
        long totalSeconds = Math.abs(millis) / 1000;
        int seconds = (int) (totalSeconds % 60);
        long totalMinutes = totalSeconds / 60;
        int minutes = (int) (totalMinutes % 60);
        long totalHours = totalMinutes / 60;
        int hours = (int) totalHours;
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        decimalFormat.applyPattern("00");
        String sign = "";
        // Example: 3,725,000 ms is 3725 s, giving 5 s and 62 min, then 2 min and 1 h, printed
        // 1:02:05; 65,000 ms prints 1:05. Sub-second parts are truncated, so -500 prints -0:00.
        if (totalHours > 0) {
            return new StringBuilder().append(negative ? "-" : sign).append(hours).append(":").append(decimalFormat.format(minutes)).append(":").append(decimalFormat.format(seconds)).toString();
        }
        return new StringBuilder().append(negative ? "-" : sign).append(minutes).append(":").append(decimalFormat.format(seconds)).toString();
    }
}
