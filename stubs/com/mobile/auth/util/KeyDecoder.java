// Stand-in for the number authentication SDK's key loader: the key bytes that its report cipher
// uses, as given.
package com.mobile.auth.util;

public class KeyDecoder {
    public static byte[] decode(byte[] key) {
        return key.clone();
    }
}
