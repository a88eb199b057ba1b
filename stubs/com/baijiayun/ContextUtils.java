// Stand-in for the RTC SDK's WebRTC class com.baijiayun.ContextUtils: the application context holder.
package com.baijiayun;

public final class ContextUtils {
    private static android.content.Context applicationContext;

    private ContextUtils() {}

    public static void initialize(android.content.Context context) { applicationContext = context.getApplicationContext(); }

    public static android.content.Context getApplicationContext() { return applicationContext; }
}
