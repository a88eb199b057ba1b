/*
 * Builds the project QR page path, choosing the query code by whether the build is the psy flavor.
 */
package com.ralronex.common;

public class ConstQB {
    public static String getProjectQrPath() {
        String qrCode = "";
        if (ApplicationProvider.isPsy()) {
            qrCode = "aafkilo0";
        } else {
            qrCode = "084bb50d765b4502ba83ed6b4047312e";
        }
        return "/projectQr/mainIndex?s=" + qrCode;
    }
}
