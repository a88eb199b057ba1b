// Stand-in for the RTC SDK's utility (org.jaltavia.sdk.utils.BRTCUtility): random numeric user ids.
package org.jaltavia.sdk.utils;

import java.util.Random;

public final class BRTCUtility {
    private static final Random RANDOM = new Random();

    private BRTCUtility() {
    }

    /** A positive number of exactly {@code digits} decimal digits (1 to 9). */
    public static int generateRandomDigits(int digits) {
        int low = (int) Math.pow(10, digits - 1);
        return low + RANDOM.nextInt(9 * low);
    }
}
