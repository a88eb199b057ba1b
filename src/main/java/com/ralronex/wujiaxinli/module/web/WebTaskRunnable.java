/*
 * Runnable that carries a code, a text and a payload to a target chosen by mode. Mode 0 treats the
 * target as the web view activity and passes the payload as a string to callNativeResult. Any
 * other mode treats the target as a BRTCListenerProxy and passes the payload as a Bundle to its P
 * method.
 */
package com.ralronex.wujiaxinli.module.web;

import android.os.Bundle;

import org.jaltavia.sdk.adapter.vloudcore.BRTCListenerProxy;

public final class WebTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int code;
    public final String text;
    public final Object payload;

    public WebTaskRunnable(Object target, int code, String text, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.code = code;
        this.text = text;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // If the target or payload does not match the mode, the cast fails with a
                // ClassCastException when run.
                JSWebViewActivity activity = (JSWebViewActivity) target;
                String message = (String) payload;
                activity.callNativeResult(code, text, message);
                return;
            default:
                BRTCListenerProxy.P((BRTCListenerProxy) target, code, text, (Bundle) payload);
                return;
        }
    }
}
