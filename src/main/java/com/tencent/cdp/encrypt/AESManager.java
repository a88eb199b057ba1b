/*
 * Encrypts strings with AES in ECB mode with PKCS5 padding and returns them as single-line Base64.
 * The caller's key string is first normalized to exactly 16 characters, and its bytes then become
 * the AES key, so 16 single-byte characters give a 128-bit key. The listed cryptographic and
 * encoding failures are logged and rethrown as InvalidDataException.
 */
package com.tencent.cdp.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.cdp.LogUtil;
import com.tencent.cdp.exceptions.InvalidDataException;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AESManager {

    private static final String TYPE = "AES/ECB/PKCS5Padding";

    /**
     * Holder-class idiom: the instance is created when getInstance first touches this nested
     * class.
     */
    public static class SingletonHolder {
        public static final AESManager instance = new AESManager();
    }

    public static AESManager getInstance() {
        return SingletonHolder.instance;
    }

    public static String encrypt(String processStr, String sKey) throws InvalidDataException {
        // A null input is returned as null; an empty string still encrypts, to one padded 16-byte
        // block.
        if (processStr == null) {
            return processStr;
        }

        String encrypted = "";
        try {
            sKey = _normalizeKey(sKey);

            SecretKeySpec secretKey = _createKeySpec(sKey);
            Cipher cipher = Cipher.getInstance(TYPE);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // Text is encoded as UTF-8 before encryption, so output length follows bytes, not
            // characters: 20 ASCII characters pad to 32 bytes, which become 44 Base64 characters.
            byte[] decryptString = cipher.doFinal(processStr.getBytes("UTF-8"));
            encrypted = Base64.encodeToString(decryptString, Base64.NO_WRAP);
        } catch (IllegalBlockSizeException e) {
            LogUtil.i("AES", "illegal block size exception");
            throw new InvalidDataException(e);
        } catch (BadPaddingException e) {
            LogUtil.i("AES", "bad padding exception");
            throw new InvalidDataException(e);
        } catch (IllegalStateException e) {
            LogUtil.i("AES", "illegal state exception");
            throw new InvalidDataException(e);
        } catch (InvalidKeyException e) {
            LogUtil.i("AES", "invalid key exception");
            throw new InvalidDataException(e);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.i("AES", "no such algorithm exception");
            throw new InvalidDataException(e);
        } catch (NoSuchPaddingException e) {
            LogUtil.i("AES", "no such padding exception");
            throw new InvalidDataException(e);
        } catch (UnsupportedEncodingException e) {
            LogUtil.i("AES", "unSupported encoding exception");
            throw new InvalidDataException(e);
        }

        return encrypted;
    }

    public static SecretKeySpec _createKeySpec(String sKey) {
        // Uses the platform default charset, so a key with multi-byte characters yields more than
        // 16 bytes, and a length AES rejects surfaces as InvalidKeyException in encrypt.
        return new SecretKeySpec(sKey.getBytes(), "AES");
    }

    // Truncates the key to 16 characters or left-pads it with '0'.
    public static String _normalizeKey(String sKey) {
        String normalizeKey = "0000000000000000";
        try {

            // A null or empty key keeps the 16-character default.
            if (!TextUtils.isEmpty(sKey)) {
                if (sKey.length() >= 16) {
                    normalizeKey = sKey.substring(0, 16);
                } else {
                    StringBuilder sb = new StringBuilder();
                    // For "abc" the loop appends 13 zeros, giving "0000000000000abc".
                    for (int i = 0; i < 16 - sKey.length(); i++) {
                        sb.append("0");
                    }
                    normalizeKey = sb.append(sKey).toString();
                }
            }

        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        } finally {
            return normalizeKey;
        }
    }
}
