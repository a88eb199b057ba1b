/*
 * Relays an SDK value callback onto the main thread by posting to SYIMHelper.mainHandler. The
 * wrapped callback then runs on the main looper, whatever thread the SDK reports from.
 */
package com.ralronex.call;

import com.hyphenate.EMValueCallBack;

import java.util.Map;

class SYIMHelper$9 implements EMValueCallBack<Map<String, String>> {
    public final EMValueCallBack callback;
    public SYIMHelper$9(EMValueCallBack callback){
        this.callback = callback;
    }
    public final void onError(int code, String error) {
        // Kind 1 makes ValueCallbackTask call onError, while kind 0 below selects onProgress.
        SYIMHelper.mainHandler.post(new ValueCallbackTask(error, code, 1, this.callback));
    }

    public final void onProgress(int progress, String status) {
        SYIMHelper.mainHandler.post(new ValueCallbackTask(status, progress, 0, this.callback));
    }

    public final void onSuccess(Map<String, String> map) {
        SYIMHelper.mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess(map);
            }
        });
    }
}
