// Stand-in for LinkedME's device id store: keeps the id that the server assigned in the app's
// preferences.
package com.microquation.linkedme.android.util;

import android.content.Context;
import android.content.SharedPreferences;

public class DeviceIdStore {
    private static DeviceIdStore instance;

    private final SharedPreferences preferences;

    private DeviceIdStore(Context context) {
        preferences = context.getSharedPreferences("lkme_device_id", Context.MODE_PRIVATE);
    }

    public static synchronized DeviceIdStore getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceIdStore(context.getApplicationContext());
        }
        return instance;
    }

    public void setDeviceId(String deviceId) {
        preferences.edit().putString("device_id", deviceId).apply();
    }
}
