/*
 * Hashes a string's bytes in the platform default charset with MD5 and returns 32 lowercase hex
 * characters. Null input returns null, and any digest failure is rethrown wrapped in
 * RuntimeException.
 */
package com.ralronex.common.utils;

import java.security.MessageDigest;

public class DigestUtils {

	/**
	 * Used building output as Hex
	 */
	public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6',
			'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	public static String md5String(String string) {
		if (string == null) {
			return null;
		}
		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(string.getBytes());
			byte digest[] = messageDigest.digest();
			// Create Hex String
			int length = digest.length;
			char[] out = new char[length << 1];
			for (int i = 0, j = 0; i < length; i++) {
				// High nibble first, then low nibble, e.g. byte 0xA7 gives "a7".
				out[j++] = hexDigits[(0xF0 & digest[i]) >>> 4];
				out[j++] = hexDigits[0x0F & digest[i]];
			}
			return new String(out);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
