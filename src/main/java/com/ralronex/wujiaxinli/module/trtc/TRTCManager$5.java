/*
 * Logs the result of setSelfInfo, which runs both after a fresh IM login and when loginIm finds
 * the same user already logged in. It keeps the nickname and avatar URL that were sent so the
 * success log can show them.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

  class TRTCManager$5 implements V2TIMCallback {
    public final String faceUrlNow;
    public final String nicknameNow;

    public TRTCManager$5(String nicknameNow, String faceUrlNow) {
        this.nicknameNow = nicknameNow;
        this.faceUrlNow = faceUrlNow;
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onSuccess() {
        Log.i(TRTCManager.TAG, "SetSelfInfo success, nickname:" + nicknameNow + ", faceUrl:" + faceUrlNow);
    }

    @Override // com.tencent.imsdk.v2.V2TIMCallback
    public void onError(int code, String desc) {
        Log.i(TRTCManager.TAG, "SetSelfInfo onError code:" + code + ", desc:" + desc);
    }
}
