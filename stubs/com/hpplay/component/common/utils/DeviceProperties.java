// Stand-in for the cast SDK's device properties: this phone's model name.
package com.hpplay.component.common.utils;

import android.os.Build;

public class DeviceProperties {
    public static String getDeviceName() {
        return Build.MODEL;
    }
}
