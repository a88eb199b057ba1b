/*
 * Parses a rate string such as "99.5%" to an int by dropping its last character and truncating;
 * any failure returns 0.
 */
package com.ralronex.common.utils;

public class LearnRateUtil {
  /**
   * 去掉学习进度末尾的一个字符（如"%"）后取整，例如 "99%" 返回 99
   * @param rateStr 学习进度百分比
   * @return 数字，解析失败时返回0
   */
  public static int parseRate(String rateStr) {
    try {
      float zhenshu = Float.valueOf(rateStr.substring(0, rateStr.length() - 1));
      return (int)zhenshu;
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
  }
}
