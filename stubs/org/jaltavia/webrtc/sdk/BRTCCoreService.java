// Stand-in for the live-class RTC engine's core service (org.jaltavia.webrtc.sdk.BRTCCoreService),
// a native WebRTC core that is not rebuilt here. Only the member that the selected code calls:
// a(String), the core's posted one-text task, which with no native core hands the text to the log, and
// getEglBaseContext(), the core's shared EGL context: with no native core there is none (null), so a
// renderer that is given it makes its own.
package org.jaltavia.webrtc.sdk;

import android.util.Log;

import com.baijiayun.EglBase;

public final class BRTCCoreService {
    private BRTCCoreService() {
    }

    public static void a(String text) {
        Log.i("BRTCCoreService", String.valueOf(text));
    }

    public static EglBase.Context getEglBaseContext() {
        return null;
    }
}
