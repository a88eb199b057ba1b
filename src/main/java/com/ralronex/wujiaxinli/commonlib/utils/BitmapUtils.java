/*
 * Declares an empty utility class with only a no-argument constructor.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

public class BitmapUtils {
    public BitmapUtils() {
    }
}
