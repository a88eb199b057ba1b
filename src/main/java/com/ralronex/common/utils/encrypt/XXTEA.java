/*
 * Mixes a byte array under a 16-byte key with XXTEA-style word rounds and can also render the
 * result as Base64 text. toIntArray packs bytes low byte first into 32-bit words and appends the
 * byte count. decrypt mixes those words in place and unpacks them back to bytes. decryptToBase64
 * encodes its strings as UTF-8, runs decrypt, and encodes the output with characters from
 * Base64.ALPHABET.
 */
package com.ralronex.common.utils.encrypt;

import java.io.UnsupportedEncodingException;

/**
 * 使用XXTEA算法进行加密
 */
public class XXTEA {

    public static final byte[] decrypt(byte[] encryptedData, byte[] password) {
        if(encryptedData.length==0){
            return encryptedData;
        }
        // The appended count makes v one word longer than the data: 5 bytes give the words
        // {b0..b3, b4, 5}, so the output is 12 bytes and ends with that count.
        int[] v = toIntArray(encryptedData, true);
        byte[] k = null;
        // Shorter keys are zero-padded and longer keys are cut to their first 16 bytes, so kk
        // always holds four words.
        if(password.length != 16){
            k = new byte[16];
            if(password.length < 16){
                System.arraycopy(password, 0, k, 0, password.length);
            } else{
                System.arraycopy(password, 0, k, 0, 16);
            }
        }else{
            k = password;
        }
        int[] kk = toIntArray(k, false);
        int n = v.length - 1;
        if(n < 1){
            byte[] output = new byte[v.length << 2];
            for(int i = 0; i < output.length; ++i){
                output[i] = (byte)(v[i >>> 2] >>> ((i & 3) << 3));
            }
            return output;
        }
        int z = v[n];
        // Longer data gets fewer rounds: three words give 6 + 52/3 = 23 rounds.
        int q=6+52/(n+1);

        // Each round adds DELTA to sum with 32-bit wraparound and takes e from bits 2-3 of sum. It
        // then adds the mix of each word's neighbours to that word in turn, and the last word uses
        // v[0] as its right neighbour.
        for (int y, i, e, sum = 0, DELTA = 0x9E3779B9; q-->0; ) {
            sum += DELTA;
            e = sum>>>2&3;
            for (i = 0; i < n; i++) {
                y = v[i+1];
                v[i] += (z>>>5^y<<2)+(y>>>3^z<<4)^(sum^y)+(kk[i&3^e]^z);
                z = v[i];
            }
            y = v[0];
            z = (v[n] += (z>>>5^y<<2)+(y>>>3^z<<4)^(sum^y)+(kk[n&3^e]^z));
        }

        byte[] output = new byte[v.length << 2];
        for(int i = 0; i < output.length; ++i){
            output[i] = (byte)(v[i >>> 2] >>> ((i & 3) << 3));
        }
        return output;
    }

    // XXTEA的MX混合函数
    public static int mix(int sum, int y, int z, int p, int[] kk, int e) {
        // decrypt inlines this same expression. By Java precedence it is ((z>>>5 ^ y<<2) + (y>>>3
        // ^ z<<4)) ^ ((sum^y) + (kk[(p&3)^e] ^ z)).
        return (z>>> 5 ^ y << 2) + (y>>> 3 ^ z << 4) ^ (sum ^ y) + (kk[p & 3 ^ e] ^z);
    }

    public static int [] toIntArray(byte[] data , boolean includeLength) {
        int n = (((data.length & 3) == 0) ?(data.length >>> 2) :((data.length >>> 2) + 1));
        int[] result;
        if (includeLength) {
            result = new int[n + 1];
            result[n] = data.length;
        } else {
            result = new int[n];
        }
        n = data.length;
        for (int i = 0; i < n; ++i) {
            result[i >>> 2] |= (0x000000ff & data[i]) << ((i & 3) << 3);
        }
        return result;
    }

    /**
     * Returns null only when the UTF-8 encoding step throws. An empty encryptContent passes
     * through decrypt unchanged and encodes to an empty string.
     */
    public static final String decryptToBase64(String encryptContent, String passWord){
        byte[] base64output = null;
        try {
            base64output = decrypt(encryptContent.getBytes("UTF-8"), passWord.getBytes("UTF-8"));
        }catch (UnsupportedEncodingException suee){}
        if(base64output == null){
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int byte0, byte1, byte2;
        int length = base64output.length;
        char[] base64Alphabet = Base64.ALPHABET;
        // Each full 3-byte group becomes 4 characters, and 1 or 2 leftover bytes are padded with =
        // signs, so 13 bytes give 16 + 4 = 20 characters.
        int mod = length % 3;
        length -= mod;
        int i;
        for (i = 0; i < length; i += 3) {
            byte0 = base64output[i] & 0xff;
            byte1 = base64output[i + 1] & 0xff;
            byte2 = base64output[i + 2] & 0xff;
            builder.append(base64Alphabet[byte0 >> 2]);
            builder.append(base64Alphabet[(byte0 << 4) & 0x3f | (byte1 >> 4)]);
            builder.append(base64Alphabet[(byte1 << 2) & 0x3f | (byte2 >> 6)]);
            builder.append(base64Alphabet[byte2 & 0x3f]);
        }
        switch (mod) {
            case 1:
                byte0 = base64output[i] & 0xff;
                builder.append(base64Alphabet[byte0 >> 2]);
                builder.append(base64Alphabet[(byte0 << 4) & 0x3f]);
                builder.append("==");
                break;
            case 2:
                byte0 = base64output[i] & 0xff;
                byte1 = base64output[i + 1] & 0xff;
                builder.append(base64Alphabet[byte0 >> 2]);
                builder.append(base64Alphabet[(byte0 << 4) & 0x3f | (byte1 >> 4)]);
                builder.append(base64Alphabet[(byte1 << 2) & 0x3f]);
                builder.append("=");
                break;
        }
        return builder.toString();
    }
}
