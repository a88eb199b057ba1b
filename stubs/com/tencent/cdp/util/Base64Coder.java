// Stand-in for the Tencent CDP (QiDian) analytics SDK, which keeps events on the device and sends none: the Base64 alphabet.
package com.tencent.cdp.util;

public class Base64Coder {
    public static final char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
}
