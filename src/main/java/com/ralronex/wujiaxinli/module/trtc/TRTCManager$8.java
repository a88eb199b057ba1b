/*
 * Logs the result of the offline push manager's doBackground call, made when the lifecycle tracker
 * sees the last counted activity stop while logged in.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

  class TRTCManager$8 implements V2TIMCallback {
    public TRTCManager$8() {
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        Log.i(TRTCManager.TAG, "doBackground success");
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onError(int code, String desc) {
        Log.e(TRTCManager.TAG, "doBackground err = " + code + ", desc = " + desc);
    }
}
