// Stand-in for Umeng common SDK's log helper: the address part that a path gives.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String path) {
        return path;
    }
}
