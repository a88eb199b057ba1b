/*
 * IM callback that only logs the outcome of a logout; its error branch logs neither the code nor
 * the description.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

  class TRTCManager$6 implements V2TIMCallback {
    public TRTCManager$6() {
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        Log.i(TRTCManager.TAG, "logout success");
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onError(int code, String desc) {
        Log.i(TRTCManager.TAG, "logout error");
    }
}
