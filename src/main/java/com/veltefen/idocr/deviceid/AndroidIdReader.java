package com.veltefen.idocr.deviceid;

import android.annotation.SuppressLint;
import android.provider.Settings;

public class AndroidIdReader {
    @SuppressLint("HardwareIds")
    public static String read() {
        if (DeviceParams.appContext == null) return null;
        return Settings.Secure.getString(DeviceParams.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
