/*
 * Runnable that replays one progress or error event on a value callback, so that results can be
 * posted to a Handler.
 */
package com.ralronex.call;

import com.hyphenate.EMValueCallBack;

public final class ValueCallbackTask implements Runnable {
    public final int kind;

    public final EMValueCallBack callback;
    public final int code;
    public final String message;
    public ValueCallbackTask(String message, int code, int kind, EMValueCallBack callback) {
        this.kind = kind;

        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {

        // Kind 0 calls onProgress(code, message), and any other kind, such as the 1 posted by the
        // relay, calls onError. A null callback makes run do nothing.
        switch (this.kind) {
            case 0:
                if (this.callback != null) {
                    this.callback.onProgress(this.code, this.message);
                    return;
                }
                break;
            default:
                if (this.callback != null) {
                    callback.onError(this.code, this.message);
                    return;
                }
                break;
        }
    }
}
