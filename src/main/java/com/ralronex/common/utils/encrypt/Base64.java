package com.ralronex.common.utils.encrypt;

/** The standard Base64 alphabet (RFC 4648) and a decoder for text in it. */
public class Base64 {
    public static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /** Decodes Base64 text; whitespace is skipped and "=" padding ends the data. */
    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
