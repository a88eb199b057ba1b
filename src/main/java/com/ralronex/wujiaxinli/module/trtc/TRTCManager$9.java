/*
 * Logs at debug level whether setOfflinePushToken managed to register the push token and business
 * id with the IM offline push manager.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

  class TRTCManager$9 implements V2TIMCallback {
    public TRTCManager$9() {
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onError(int code, String desc) {
        Log.d(TRTCManager.TAG, "setOfflinePushToken err code = " + code + " desc=" + desc);
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        Log.d(TRTCManager.TAG, "setOfflinePushToken success");
    }
}
