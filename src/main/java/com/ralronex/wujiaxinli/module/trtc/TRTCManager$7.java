/*
 * Logs the result of the offline push manager's doForeground call, made when the lifecycle tracker
 * sees the app return to the foreground while logged in.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

  class TRTCManager$7 implements V2TIMCallback {
    public TRTCManager$7() {
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        Log.i(TRTCManager.TAG, "doForeground success");
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onError(int code, String desc) {
        Log.e(TRTCManager.TAG, "doForeground err = " + code + ", desc = " + desc);
    }
}
