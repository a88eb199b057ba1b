/*
 * Compares dot-separated numeric versions part by part. A null version counts as older than any
 * non-null one, and non-numeric parts throw NumberFormatException.
 */
package com.ralronex.common.utils;

import android.text.TextUtils;

public class VersionCompareUtil {
  /**
   * 比较两个版本号
   * @param versionA 版本1
   * @param versionB 版本2
   * @return 版本1大于版本2时返回负数，版本1等于版本2返回0，否则返回正数
   */
  public static int compareVersions(String versionA, String versionB) {
    if (TextUtils.equals(versionA, versionB)) {
      return 0;
    }
    if (versionA == null && versionB == null) {
      return 0;
    }
    if (versionB == null) {
      return -1;
    }
    if (versionA == null) {
      return 1;
    }
    String[] partsA = versionA.split("\\.");
    String[] partsB = versionB.split("\\.");
    int minSize = Math.min(partsA.length, partsB.length);

    // Parts compare as ints, so 1.10 is newer than 1.9. When all shared parts match, the longer
    // version is newer, e.g. 1.2.1 against 1.2 gives 2 - 3 = -1.
    for (int i = 0; i < minSize; i++) {
      int numA = Integer.parseInt(partsA[i]);
      int numB = Integer.parseInt(partsB[i]);

      if (numA > numB) {
        return -1;
      } else if (numA < numB) {
        return 1;
      }
    }
    // 如果前面的部分都一样，则根据长度判断
    return partsB.length - partsA.length;
  }
}
