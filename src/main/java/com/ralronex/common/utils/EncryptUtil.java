/*
 * AES helpers. aesDecrypt decrypts bytes with PKCS5 padding, in CBC mode when an IV is given and
 * ECB mode when it is null. aesDecryptHex parses a hex string into bytes and decrypts it without
 * an IV, and aesEncryptHex encrypts a string's default-charset bytes in ECB mode and returns
 * lowercase hex. Failures are rethrown with their original exception types through sneakyThrow.
 */
package com.ralronex.common.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {
	
	public static byte[] aesDecrypt(byte[] content, byte[] key, byte[] iv)  {
		try {
			// A null key returns null instead of throwing; a key whose length is not a valid AES
			// size makes cipher.init fail.
			if (key == null) {
				return null;
			}
			SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance(iv == null ? "AES/ECB/PKCS5Padding" : "AES/CBC/PKCS5Padding");
			if (iv != null) {
				cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
			} else {
				cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			}
			byte[] original = cipher.doFinal(content);
			return original;
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}
	
	public static byte[] aesDecryptHex(String content, byte[] key) {
		int len = content.length();
		// Every two hex characters form one byte, e.g. "3f" becomes 0x3F, so the string must have
		// an even length.
		byte[] bytes = new byte[len / 2];
		
		for (int i = 0; i < len; i += 2) {
			int value = (Character.digit(content.charAt(i), 16) << 4) + Character.digit(content.charAt(i + 1), 16);
			bytes[i / 2] = (byte) value;
		}
		return aesDecrypt(bytes, key, null);
	}
	
	public static String aesEncryptHex(String content, byte[] key) {
		try {
			byte[] bytes = content.getBytes();
			SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			byte[] bs = cipher.doFinal(bytes);

			char[] out = new char[bs.length*2];
			for (int i = 0, j = 0; i < bs.length; i++) {
	      out[j++] = Hex.hexDigits[(0xF0 & bs[i]) >>> 4];
	      out[j++] = Hex.hexDigits[0x0F & bs[i]];
			}
			return new String(out);
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Rethrows the given exception unchanged without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	public static class Hex {
		/**
		 * Used building output as Hex
		 */
		public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6',
			'7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
	}
}
