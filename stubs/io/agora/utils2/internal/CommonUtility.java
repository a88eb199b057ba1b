// Stand-in for the Agora SDK's internal utility switch: keeps whether the SDK's monitor is ignored.
package io.agora.utils2.internal;

public class CommonUtility {
    private static volatile boolean ignoreMonitor;

    public static void setIgnoreMonitor(boolean ignore) {
        ignoreMonitor = ignore;
    }

    public static boolean isIgnoreMonitor() {
        return ignoreMonitor;
    }
}
