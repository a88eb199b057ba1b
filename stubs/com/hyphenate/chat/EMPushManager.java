// Stand-in for the Hyphenate (Easemob) IM SDK's push binding: keeps the device token bound for the
// signed-in user (no push service is reached).
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMPushManager {
    private final EMClient client;
    String notifierName;
    String deviceToken;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    public void bindDeviceToken(String notifierName, String deviceToken, EMCallBack callback) {
        if (!client.isLoggedIn()) {
            callback.onError(EMClient.ERROR_NOT_LOGGED_IN, "user is not logged in");
            return;
        }
        this.notifierName = notifierName;
        this.deviceToken = deviceToken;
        callback.onSuccess();
    }
}
