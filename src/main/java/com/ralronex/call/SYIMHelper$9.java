package com.ralronex.call;

import com.hyphenate.EMValueCallBack;

import java.util.Map;

/**
 * Moves every result onto the main thread. Errors are posted as kind 1 and progress as kind 0. A
 * null callback drops the result.
 */
class SYIMHelper$9 implements EMValueCallBack<Map<String, String>> {
    public final EMValueCallBack callback;
    public SYIMHelper$9(EMValueCallBack callback){
        this.callback = callback;
    }
    public final void onError(int i, String str) {
        SYIMHelper.mainHandler.post(new ValueCallbackTask(str, i, 1, this.callback));
    }

    public final void onProgress(int i, String str) {
        SYIMHelper.mainHandler.post(new ValueCallbackTask(str, i, 0, this.callback));
    }

    public final void onSuccess(Map<String, String> map) {
        SYIMHelper.mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess(map);
            }
        });
    }
}
