/*
 * Computes the MD5 of a byte array as lowercase hex, two characters per digest byte, giving 32
 * characters.
 */
package com.ralronex.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

  /**
   * Used building output as Hex
   */
  public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6',
      '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

  /**
   * 对byte取MD5
   */
  public static String md5OfBytes(byte[] bytes) {
    byte[] digest = null;
    if (bytes != null) {
      MessageDigest md;
      try {
        md = MessageDigest.getInstance("MD5");
        md.update(bytes);
        digest = md.digest();
      } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
      }
    }
    // Null input, or MD5 being unavailable, yields a fixed string of sixteen '0' characters
    // instead of a digest.
    if (digest == null) {
      return "0000000000000000";
    } else {
      StringBuilder builder = new StringBuilder(digest.length * 2);
      for (int i = 0; i < digest.length; i++) {
        // The upper four bits select the first hex digit and the lower four the second, e.g. 0x0F
        // gives "0f".
        builder.append(hexDigits[(0xF0 & digest[i]) >>> 4]);
        builder.append(hexDigits[0x0F & digest[i]]);
      }
      return builder.toString();
    }
  }
}
