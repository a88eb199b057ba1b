// Stand-in for the Aliyun player's private encryption service: keeps the app's key data.
package com.aliyun.private_service;

import android.content.Context;

public class PrivateService {
    private static byte[] encryptedApp;

    public static synchronized void initService(Context context, byte[] data) {
        encryptedApp = data;
    }
}
