// Stand-in for the RTC SDK's WebRTC class com.baijiayun.ThreadUtils: thread checks.
package com.baijiayun;

public final class ThreadUtils {
    private ThreadUtils() {}

    public static void checkIsOnMainThread() {
        if (Thread.currentThread() != android.os.Looper.getMainLooper().getThread()) throw new IllegalStateException("Not on main thread!");
    }

    public static void awaitUninterruptibly(java.util.concurrent.CountDownLatch latch) {
        boolean interrupted = false;
        while (true) {
            try {
                latch.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }
}
