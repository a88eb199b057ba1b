package com.veltefen.idocr.deviceid;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {
    /** SHA-256 of data, as hex. */
    public static String digestHex(byte[] data) {
        try {
            return ByteUtils.toHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
