// Stand-in for the live-class SDK's version name (com.baijiayun.livecore.utils.LPSdkVersionUtils).
package com.baijiayun.livecore.utils;

public final class LPSdkVersionUtils {
    public static final String SDK_VERSION = "stand-in";

    private LPSdkVersionUtils() {}

    public static String getSdkVersion() { return SDK_VERSION; }
}
