/*
 * IM SDK session listener registered by TUILogin.init in initSdks. Being kicked offline is handled
 * as an invalid login, and an expired user signature triggers a refresh of the user info.
 */
package com.ralronex.wujiaxinli.module.trtc;

import android.util.Log;

import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserSyncManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;

  class TRTCManager$3 extends V2TIMSDKListener {
    public TRTCManager$3() {
    }

    @Override // com.tencent.imsdk.v2.V2TIMSDKListener
    public void onKickedOffline() {
        Log.i(TRTCManager.TAG, "onKickedOffline");
        UserSyncManager.handleInvalidLogin();
    }

    @Override // com.tencent.imsdk.v2.V2TIMSDKListener
    public void onUserSigExpired() {
        Log.i(TRTCManager.TAG, "onUserSigExpired");
        UserManagerQB.refreshUserInfo();
    }
}
