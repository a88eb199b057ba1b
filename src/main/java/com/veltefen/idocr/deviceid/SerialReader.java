package com.veltefen.idocr.deviceid;

import android.annotation.SuppressLint;
import android.os.Build;

public class SerialReader {
    /** The device serial, or null where the app may not read it. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber() {
        try {
            String serial = Build.getSerial();
            return Build.UNKNOWN.equals(serial) ? null : serial;
        } catch (SecurityException e) {
            return null;
        }
    }

    /** The serial that the build itself carries (POS terminals fill it in). */
    @SuppressWarnings("deprecation")
    public static String getFallbackSerial() {
        return Build.SERIAL;
    }
}
