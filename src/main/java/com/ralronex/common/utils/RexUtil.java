package com.ralronex.common.utils;

import java.util.regex.Pattern;

/**
 * 正则判断小工具
 *
 */

public class RexUtil {

  /**
   * 是否匹配了正则表达式
   *
   * @param input   输入
   * @param pattern 表达式
   * @return 是否匹配
   */
  public static boolean matchesRegex(CharSequence input, String pattern) {
    if (input == null || input.length() <= 0) {
      return false;
    } else {
      return Pattern.matches(pattern, input);
    }
  }
}
