/*
 * Returns true when 600 ms or more have passed since the previous call, and every call restarts
 * the timing.
 */
package com.weldemex.commonlib.util;

public class FastClickUtil {

  public static long lastClickTime;

  public static boolean isFastClick() {
    long time = System.currentTimeMillis();
    boolean res = time - lastClickTime >= 600;
    lastClickTime = time;
    return res;
  }
}
