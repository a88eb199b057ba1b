// Stand-in for the number authentication SDK's report cipher: XORs each character with the key
// bytes in turn, so the same call both hides and restores a text.
package com.mobile.auth.util;

public class CipherUtil {
    public static String crypt(String text, byte[] key) {
        if (key.length == 0) {
            return text;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (key[i % key.length] & 0xff));
        }
        return new String(chars);
    }
}
