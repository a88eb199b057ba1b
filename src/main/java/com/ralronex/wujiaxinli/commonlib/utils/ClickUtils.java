/*
 * Detects rapid repeated taps with a shared window of uptime timestamps.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.os.SystemClock;

import java.util.Arrays;

public class ClickUtils {

    /**
     * Six slots, so a true result needs six calls within one second; the array is static and
     * shared by every caller.
     */
    public static final long[] hitTimes = new long[5 + 1];

    public static boolean isMultiClick() {
        if (hitTimes.length > 0) {
            // 将hits数组内的数据往左拷贝一位，留出数组尾部一个空位，用于记录当前值
            System.arraycopy(hitTimes, 1, hitTimes, 0, hitTimes.length-1);
            hitTimes[hitTimes.length-1] = SystemClock.uptimeMillis();
            // True when the oldest of the six stamps is under 1000 ms old. The array is then
            // zeroed, so the next detection needs six fresh calls.
            if (hitTimes[0] > (SystemClock.uptimeMillis()-1000)) {
                Arrays.fill(hitTimes, 0);
                return true;
            }

        } else {
            throw new RuntimeException("hits array has not been initialized");
        }
        return false;
    }

}
