// Stand-in for Aliyun number authentication's internal exception sink: logs the exception.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class ExceptionProcessor {
    public static void processException(Throwable t) {
        Log.e("PhoneNumberAuth", "exception", t);
    }
}
