/*
 * Relays log lines to a listener on a dedicated background thread, so the thread that calls onLog
 * never runs listener code itself. start creates the HandlerThread and its Handler, onLog posts
 * each message there, and stop quits the thread and drops the Handler. While no Handler exists,
 * onLog discards messages. The verbose flag is only stored here and returned through
 * isVerboseLogEnabled.
 */
package org.jaltavia.webrtc.sdk;

import android.os.Handler;
import android.os.HandlerThread;

public class BRTCCoreDefaultLogCallback implements BRTCCoreLogCallback {

    // 业务侧回调
    private BRTCCoreLogCallback logListener;

    private Handler logListenerHandler;
    private HandlerThread logListenerHandlerThread;

    // 用于控制是否打印 VERBOSE 日志
    private boolean isVerboseLogEnabled;

    private void notifyListener(String canonicalModuleName, Integer level, String message) {
        // Read on the handler thread when the posted message runs, so changing the listener after
        // posting still affects queued messages.
        if (logListener != null) {
            logListener.onLog(canonicalModuleName, level, message);
        }
    }

    public void enableVerboseLog(boolean enabled) {
        isVerboseLogEnabled = enabled;
    }

    @Override
    public boolean isVerboseLogEnabled() {
        return isVerboseLogEnabled;
    }

    @Override
    public void onLog(final String canonicalModuleName, final Integer level, final String message) {
        // Copied into a local so that stop clearing the field cannot make the post below hit null
        // after the check.
        final Handler handler = logListenerHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyListener(canonicalModuleName, level, message);
                }
            });
        }
    }

    public void setLogListener(BRTCCoreLogCallback logListener) {
        this.logListener = logListener;
    }

    public void start() {
        if (logListenerHandlerThread == null) {
            logListenerHandlerThread = new HandlerThread("BRTCCoreDefaultLogCallback");
            logListenerHandlerThread.start();
        }
        // A second start keeps the existing thread but replaces the Handler.
        logListenerHandler = new Handler(logListenerHandlerThread.getLooper());
    }

    public void stop() {
        try {
            if (logListenerHandlerThread != null) {
                logListenerHandlerThread.quit();
                // quit discards messages still queued, and the join waits at most 2000 ms for the
                // thread to end.
                logListenerHandlerThread.join(2000);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
        logListenerHandler = null;
        logListenerHandlerThread = null;
    }
}
