// Stand-in for the RTC SDK's WebRTC class com.baijiayun.EglBase: the EGL context holder; no EGL is created here.
package com.baijiayun;

public interface EglBase {
    int[] CONFIG_PLAIN = {0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3038};

    interface Context {
        long getNativeEglContext();
    }

    Context getEglBaseContext();

    void release();
}
