// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the mobile carrier's name.
package com.tencent.cdp.util;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DataUtils {
    public static String getCarrier(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = telephony == null ? null : telephony.getNetworkOperatorName();
        return name == null || name.isEmpty() ? "NULL" : name;
    }
}
