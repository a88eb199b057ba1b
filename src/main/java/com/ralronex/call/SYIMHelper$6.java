/*
 * Logs the outcome of binding the device push token to the IM account, including any error code.
 */
package com.ralronex.call;

import com.hyphenate.EMCallBack;

class SYIMHelper$6 implements EMCallBack {
    public final void onError(int code, String error) {
        SYIMHelper.log("bindDeviceToken error code:" + code + ", error:" + error);
    }

    public final void onSuccess() {
        SYIMHelper.log("bindDeviceToken success");
    }
}
