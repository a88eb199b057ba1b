// Stand-in for the RTC SDK's WebRTC class com.baijiayun.SurfaceTextureHelper: the capture thread's handler (no texture is made here).
package com.baijiayun;

public class SurfaceTextureHelper {
    private final android.os.HandlerThread thread;
    private final android.os.Handler handler;

    private SurfaceTextureHelper(String threadName) {
        thread = new android.os.HandlerThread(threadName);
        thread.start();
        handler = new android.os.Handler(thread.getLooper());
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) { return new SurfaceTextureHelper(threadName); }

    public android.os.Handler getHandler() { return handler; }

    public void dispose() { thread.quitSafely(); }
}
