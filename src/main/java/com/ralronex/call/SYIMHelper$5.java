/*
 * Logs the outcome of an IM logout; progress updates are ignored and nothing else reacts.
 */
package com.ralronex.call;

import com.hyphenate.EMCallBack;

class SYIMHelper$5 implements EMCallBack {
    public final void onError(int code, String error) {
        SYIMHelper.log("环信 IM logout error");
    }

    public final void onProgress(int progress, String status) {
    }

    public final void onSuccess() {
        SYIMHelper.log("环信 IM logout success");
    }
}
