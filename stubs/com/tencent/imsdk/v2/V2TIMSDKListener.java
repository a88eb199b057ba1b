// Stand-in for the Tencent IM SDK (a local in-process IM service): SDK state listener.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
